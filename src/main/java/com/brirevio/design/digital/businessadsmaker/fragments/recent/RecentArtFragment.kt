/*
 * Shows the user's saved graphics in a three-column staggered grid inside a StoriesActivity or
 * VideoStoryActivity host. RecentArtViewModel, built by an inner factory with the context captured
 * in onAttach, publishes the items. The observer prepends a "Graphics" header entry and switches
 * between the list and an empty-state group. The Export and Pro buttons follow subscription status
 * on every resume, and the companion's permission dialog is shared with the image-picker
 * permission listeners.
 */
package com.brirevio.design.digital.businessadsmaker.fragments.recent

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ads2.AdState
import app.callbacks3.ClickHandler
import app.category.adapter.GraphicAdapter
import app.dialogs.ConsumeTouchListener.INSTANCE as ConsumeTouchListener
import app.dialogs.RecentArtDeleteLambda
import app.dialogs.RecentArtItemClickListener
import app.graphics.model.GraphicModel
import app.listeners.ActionClickListener
import app.listeners.DismissDialogListener
import app.listeners.NavigationClickListener
import app.listeners.SettingsDialogListener
import app.listeners.ViewClickListener
import app.ui.binding.RecentArtFragmentBinding
import app.ui.helper.logFatal
import app.ui.helper.setGone
import app.ui.helper.visibleView
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity

class RecentArtFragment : BaseFragment() {
    /**
     * Null until initView creates the adapter, so onResume uses a safe call.
     */
    var adapter: GraphicAdapter? = null
    lateinit var viewModel: RecentArtViewModel
    private lateinit var binding: RecentArtFragmentBinding
    /**
     * Reused on every emission; after each one, index 0 holds the header entry.
     */
    val items = ArrayList<GraphicModel>()
    @JvmField var dialog: CustomDialog? = null

    companion object {
        /**
         * Offers a route through SettingsDialogListener with code 2, or a plain dismiss.
         */
        fun showPermissionDialog(fragment: RecentArtFragment) {
            AlertDialog.Builder(fragment.requireActivity()).run {
                setTitle("Permission Required")
                setMessage("Permission are required to this feature.")
                setPositiveButton("OK", SettingsDialogListener(fragment, 2))
                setNegativeButton("Cancel", DismissDialogListener.DISMISS_RECENT_ART)
                // Skips showing when the activity is finishing, since a dialog cannot be attached
                // to a window that is going away.
                if (!fragment.requireActivity().isFinishing) {
                    create().show()
                }
            }
        }
    }

    /** The code reads its editor host through appContext (onResume's StoriesActivity, the offer's start). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory needs getAppContext(), which onAttach has already set because attach runs
        // before onCreate.
        viewModel = ViewModelProvider(this, RecentArtViewModelFactory()).get(RecentArtViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecentArtFragmentBinding.inflate(inflater,container)
        return getBinding().rootView
    }

    override fun onPause() {
        super.onPause()
        // Closes any open CustomDialog so it does not outlive the paused screen.
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        logFatal("OnResuime Here")
        // After an interstitial, the flag is cleared and a fresh RecentArtFragment replaces
        // whatever is in the host's qrFrame; this path assumes a StoriesActivity host, and the
        // casts throw otherwise.
        if (AdState.interstitialShown) {
            AdState.interstitialShown = false
            (getAppContext() as StoriesActivity).qrFrameCard.visibility=View.VISIBLE
            (getAppContext() as StoriesActivity).supportFragmentManager.beginTransaction().replace((getAppContext() as StoriesActivity).qrFrame.id, RecentArtFragment()).commit()
        }
        // Re-enables adapter item clicks every time the fragment returns to the foreground.
        adapter?.clickable=true

        // Repeated from initView so a subscription change made while away shows up: unsubscribed
        // users see Pro and subscribers see Export.
        if (!isSubscribe()) {
            getBinding().btnExport.setGone()
            getBinding().btnPro.visibleView()
        } else {
            getBinding().btnExport.visibleView()
            getBinding().btnPro.setGone()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {
        getBinding().imageView.setOnTouchListener(ConsumeTouchListener)

        getBinding().emptyView.setOnTouchListener(ConsumeTouchListener)
        if (!isSubscribe()) {
            getBinding().btnExport.setGone()
            getBinding().btnPro.visibleView()
        } else {
            getBinding().btnExport.visibleView()
            getBinding().btnPro.setGone()
        }
        // Tries a VideoStoryActivity host first and falls back to StoriesActivity when the cast
        // throws; the height is the 44sdp dimension plus the status bar, for example 66px + 24px =
        // 90px.
        try {
            getBinding().constraintLayout.layoutParams.height =
                (resources.getDimension(R.dimen._44sdp) + (requireActivity() as VideoStoryActivity).getStatusBarHeight()).toInt()
            getBinding().constraintLayout.requestLayout()
        } catch (e: Exception) {
            getBinding().constraintLayout.layoutParams.height =
                (resources.getDimension(R.dimen._44sdp) + (requireActivity() as StoriesActivity).getStatusBarHeight()).toInt()
            getBinding().constraintLayout.requestLayout()
        }
        getBinding().recentArtList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // The 8sdp dimension is passed in pixels, and the click and delete callbacks both point
        // back to this fragment.
        getBinding().recentArtList.adapter = GraphicAdapter(requireActivity(), resources.getDimension(R.dimen._8sdp).toInt(), RecentArtItemClickListener(this@RecentArtFragment), RecentArtDeleteLambda(this@RecentArtFragment)).also {
            adapter = it
        }

        // Hidden until the first emission decides between the list and the empty state.
        getBinding().group.visibility = View.GONE

        // With 3 saved items the list holds 4 entries and is shown; with none, only the header
        // remains, the size is 1, and the empty group is shown instead.
        viewModel.items.observe(viewLifecycleOwner) {
            items.clear()
            items.addAll(it!!)
            items.add(0, GraphicModel(0, "Graphics", "Graphics", "", "video", "", false, 0, "1:1"))
            if (items.size == 1) {
                getBinding().group.visibility = View.VISIBLE
                getBinding().recentArtList.visibility = View.GONE
            } else {
                getBinding().group.visibility = View.GONE
                getBinding().recentArtList.visibility = View.VISIBLE
            }
            getBinding().progressBar13.visibility = View.GONE
            adapter?.submitList(items)
        }

        getBinding().btnBack.setOnClickListener(NavigationClickListener(this@RecentArtFragment,4))
        getBinding().btnExport.setOnClickListener(ActionClickListener(this@RecentArtFragment,2))
        getBinding().btnPro.setOnClickListener(ClickHandler(this@RecentArtFragment,3))
        getBinding().btnAddImage.setOnClickListener(ViewClickListener(this@RecentArtFragment,2))
    }

    /**
     * Inner so it can call the fragment's getAppContext(); it passes "Graphics" to the view model
     * and rejects any other class.
     */
    inner class RecentArtViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(RecentArtViewModel::class.java)) {
                return RecentArtViewModel(getAppContext(),"Graphics") as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView assigns the
     * lateinit binding.
     */
    fun getBinding(): RecentArtFragmentBinding {
        return binding
    }
}
