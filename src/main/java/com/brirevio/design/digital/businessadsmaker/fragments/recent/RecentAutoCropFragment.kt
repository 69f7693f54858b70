/*
 * Shows recent auto-crop items in a three-column staggered grid, with a header placeholder always
 * placed first. The view model is created in onCreate through the inner factory, which passes the
 * key "AutoCrop". initView wires the views and observes recentItems, and each emission rebuilds
 * items and submits it to the adapter. The export and pro buttons are switched by subscription
 * state in both initView and onResume. onPause dismisses any open dialog.
 */
package com.brirevio.design.digital.businessadsmaker.fragments.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks4.BlockingTouchListener
import app.callbacks4.TouchListenerSet
import app.category.adapter.GraphicAdapter
import app.clicks.MultiObserverWrapper
import app.clicks.NavigationClickListener
import app.dialogs.RecentAutoCropDeleteLambda
import app.dialogs.RecentItemClickListener
import app.graphics.model.GraphicModel
import app.listeners.FragmentClickListener
import app.listeners.ImagePickClickListener
import app.ui.binding.RecentArtFragmentBinding
import app.ui.helper.setGone
import app.ui.helper.visibleView
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity

class RecentAutoCropFragment : BaseFragment() {

    private lateinit var binding: RecentArtFragmentBinding
    var adapter: GraphicAdapter? = null
    @JvmField var dialog : CustomDialog? = null
    private lateinit var viewModel : RecentArtViewModel
    /**
     * The same list instance is cleared, refilled and resubmitted on every emission.
     */
    val items = ArrayList<GraphicModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the instance survives configuration changes for as long as
        // the fragment lives.
        viewModel = ViewModelProvider(this,RecentArtViewModelFactory())[RecentArtViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecentArtFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Restores clickability every time the fragment comes back to the foreground.
        adapter?.clickable = true
        // Repeated from initView so a subscription change made while paused is shown on return.
        if (!isSubscribe()) {
            setGone(binding.btnExport)
            visibleView(binding.btnPro)
        } else {
            visibleView(binding.btnExport)
            setGone(binding.btnPro)
        }
    }

    override fun initView(view: View) {
        binding.btnPro.setOnTouchListener(BlockingTouchListener.recentInstance)
        binding.imageView.setOnTouchListener(BlockingTouchListener.recentInstance)
        binding.emptyView.setOnTouchListener(TouchListenerSet.recentInstance)
        if (!isSubscribe()) {
            setGone(binding.btnExport)
            visibleView(binding.btnPro)
        } else {
            visibleView(binding.btnExport)
            setGone(binding.btnPro)
        }
        // The host may be either story screen; fall back to StoriesActivity when the cast fails
        try {
            // Height is the _44sdp dimension plus the status bar height, truncated; for example
            // 44.6 + 24 = 68.6 becomes 68. If the cast to StoriesActivity also fails, the
            // exception leaves initView.
            binding.constraintLayout.layoutParams.height =
                (resources.getDimension(com.brirevio.design.digital.businessadsmaker.R.dimen._44sdp) + (requireActivity() as VideoStoryActivity).getStatusBarHeight()).toInt()
            binding.constraintLayout.requestLayout()
        } catch (e: Exception) {
            binding.constraintLayout.layoutParams.height =
                (resources.getDimension(com.brirevio.design.digital.businessadsmaker.R.dimen._44sdp) + (requireActivity() as StoriesActivity).getStatusBarHeight()).toInt()
            binding.constraintLayout.requestLayout()
        }
        binding.recentArtList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // Item spacing comes from the _8sdp dimension; clicks and deletes are routed back to this
        // fragment through the two listeners.
        binding.recentArtList.adapter = GraphicAdapter(requireContext(), resources.getDimension(com.brirevio.design.digital.businessadsmaker.R.dimen._8sdp).toInt(),
            RecentItemClickListener(this@RecentAutoCropFragment),
            RecentAutoCropDeleteLambda(this@RecentAutoCropFragment)
        ).also {
            adapter = it
        }

        // Kept hidden until the first emission decides between the empty state and the list.
        binding.group.visibility = View.GONE
        viewModel.recentItems.observe(viewLifecycleOwner, MultiObserverWrapper({
            // Each emission replaces the earlier contents of items.
            items.clear()
            items.addAll(it as Collection<GraphicModel>)
            // The placeholder at index 0 means the list is never empty, so a size of 1 means no
            // recent items.
            items.add(0, GraphicModel(0, "Graphics", "Graphics", "", "video", "", false, 0, "1:1"))
            // For example, an empty emission gives size 1, which shows group and hides the list;
            // three items give size 4, which shows the list.
            binding.group.visibility = if (items.size == 1) View.VISIBLE else View.GONE
            binding.recentArtList.visibility = if (items.size == 1) View.GONE else View.VISIBLE
            // The spinner is hidden once any emission arrives, including an empty one.
            binding.progressBar13.visibility = View.GONE
            adapter?.submitList(items)
        },3))

        binding.btnBack.setOnClickListener(FragmentClickListener(this@RecentAutoCropFragment,3,))
        binding.btnExport.setOnClickListener(NavigationClickListener(this,3))
        binding.btnAddImage.setOnClickListener(ImagePickClickListener(this,3))
    }

    inner class RecentArtViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts any requested class that RecentArtViewModel can be assigned to, and throws
            // for every other class.
            if (modelClass.isAssignableFrom(RecentArtViewModel::class.java))
                return RecentArtViewModel(appContext,"AutoCrop") as T
            throw IllegalArgumentException("ViewModel Not Found")
        }

    }
}
