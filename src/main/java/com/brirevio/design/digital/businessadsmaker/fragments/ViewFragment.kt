/*
 * Displays one MediaItem taken from the fragment arguments, either as a video with a media
 * controller or as an image loaded by Glide. onCreateView builds the binding and initView reads
 * the arguments. initView then applies the item's aspect ratio to the card and picks the video or
 * image branch through isVideo, which reads `looping`. onPause and onResume pause and restart the
 * video, using wasPlaying between them. When the item matches 14, the host ViewActivity's ibMore
 * button is hidden and ibSetWallPaper is shown.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import app.graphics.model.MediaItem
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity
import com.universalvideoview.old.UniversalMediaControllerOld
import com.universalvideoview.old.UniversalVideoViewOld
import app.dispatch.ButtonReenableRunnable
import app.dispatch.DispatchRunnable
import app.ui.helper.setGone
import app.ui.helper.visibleView
import app.ui.binding.ViewFragmentBinding
import app.callbacks4.ViewVideoPreparedListener

class ViewFragment : BaseFragment() {
    companion object

    /**
     * Set in initView from the "model" argument; null until then, so isVideo returns false.
     */
    var photo: MediaItem? = null
    lateinit var binding: ViewFragmentBinding

    /**
     * Set by onPause for any video, whether or not it was playing, and cleared by onResume when
     * playback restarts.
     */
    var wasPlaying = false

    var wallPaperId = 0

    override fun initView(view: View) {


        // A missing "model" entry makes the non-null cast throw; "type" must also be present
        // because of `!!`.
        photo = arguments?.getSerializable("model") as MediaItem
        val type: String = requireArguments().getString("type")!!
        wallPaperId = requireArguments().getInt("wallPaperId")

        Log.d(className, "bindView: ${photo?.count}")

        photo?.let {
            val root = binding.layout

            // Clones the root's constraints, gives cardView5 the item's ratio string and applies
            // them back, so the card keeps the media's proportions.
            val constraints = ConstraintSet()
            constraints.clone(root)
            constraints.setDimensionRatio(binding.cardView5.id, it.aspectRatio)
            constraints.applyTo(root)
        }

        if (isVideo()) {
            binding.imageView8.setGone()
            binding.videoView.visibleView()
            // The controller starts hidden and is attached to the video view before the path is
            // set.
            binding.mediaController.hide()
            binding.videoView?.setMediaController(binding.mediaController)
            binding.videoView?.setVideoPath(photo!!.path)


            binding.videoView?.setOnPreparedListener(ViewVideoPreparedListener(this))

            // Posted to the video view's queue so it runs after the current setup finishes.
            binding.videoView?.post(ButtonReenableRunnable(this, 1))
            // This check uses the wallPaperId argument, while the image branch below checks
            // photo.count; either way the host must be ViewActivity for the cast.
            if (wallPaperId == 14) {
                val activity = requireActivity() as ViewActivity
                activity.binding.ibMore.visibility = View.INVISIBLE
                activity.binding.ibSetWallPaper.visibility = View.VISIBLE

            }

        } else {

            // In the image branch both video views are removed from the layout before Glide loads
            // the path into imageView8.
            binding.videoView.setGone()
            binding.mediaController.visibility = View.GONE

            photo?.let {

                Glide.with(mContext)
                    .load(it.path)
                    .into(binding.imageView8)

            }


            if (photo?.count == 14) {
                val activity = requireActivity() as ViewActivity
                activity.binding.ibMore.visibility = View.INVISIBLE
                activity.binding.ibSetWallPaper.visibility = View.VISIBLE

            }


        }


    }

    /**
     * Any item whose `looping` is true is treated as a video; a null photo counts as an image.
     */
    fun isVideo(): Boolean = photo?.looping ?: false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_view, container, false)

        val root = view as ConstraintLayout
        val cardView5 = ViewBindings.findChildViewById<CardView>(view, R.id.cardView5)
            ?: throw missingView(view, R.id.cardView5)
        val imageView8 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView8)
            ?: throw missingView(view, R.id.imageView8)
        val mediaController =
            ViewBindings.findChildViewById<UniversalMediaControllerOld>(view, R.id.media_controller)
                ?: throw missingView(view, R.id.media_controller)
        val videoView = ViewBindings.findChildViewById<UniversalVideoViewOld>(view, R.id.videoView)
            ?: throw missingView(view, R.id.videoView)

        // The root is passed twice because the binding exposes it both as its root and as
        // `layout`, which initView uses for the constraint set.
        binding = ViewFragmentBinding(
            root, root, cardView5, imageView8, mediaController, videoView
        )

        return view


    }

    // Error for a view that the layout is required to contain
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()

        if (isVideo()) {
            // Marks the video for restart and pauses it, so onResume can resume playback.
            wasPlaying = true
            binding.videoView.pause()
        }

    }

    override fun onResume() {
        super.onResume()
        Log.d(className, "onResume: ")

        // Restarts only a video that onPause paused, clearing the flag so a later resume without a
        // pause does not restart it.
        if (isVideo() && wasPlaying) {
            wasPlaying = false
            binding.videoView.start()
        }

        if (isVideo()) {
            // Posted on every resume of a video, whether or not playback was restarted.
            binding.videoView?.post(DispatchRunnable(this, 4))

        }

    }
}
