/*
 * Shows a three-column grid of graphic items and handles each tap by the item's access level. Free
 * items go to the host activity, premium items open the subscription screen, and any other level
 * opens a lock dialog. The arguments read in onCreate set the behaviour: type "Graphics" inserts
 * the item, other types set it as a background, and type "c" also shows a horizontal colour row.
 * That row's clicks arrive through this fragment's own onItemClick. Both lists are fed through
 * LiveData observed with the view lifecycle, and onPause dismisses any open lock or colour dialog.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.adapter.BackgroundColorAdapter
import com.brirevio.design.digital.businessadsmaker.adapter.GraphicAdapter
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.common.listener.OnItemClickListener
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog
import com.brirevio.design.digital.businessadsmaker.enums.AccessLevel
import com.brirevio.design.digital.businessadsmaker.model.GraphicItem
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import app.ui.helper.hide
import app.ui.helper.openActivity
import app.ui.helper.show
import android.support.v4.media.NetworkStatus
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GraphicFragment : BaseFragment(),OnItemClickListener {

    private lateinit var mGraphicAdapter: GraphicAdapter
    private lateinit var mBackgroundColorAdapter: BackgroundColorAdapter
    /**
     * Comes from the "isReplace" argument and is passed on for non-GIF graphics in StoriesActivity
     * and for VideoStoryActivity.
     */
    private var isReplace = false
    /**
     * Kept so that onPause can dismiss a colour picker that is still open.
     */
    private var colorDialog: Dialog? = null
    /**
     * Posted from a background coroutine and observed on the main thread in initView.
     */
    var graphicsLiveData: MutableLiveData<List<GraphicItem>> = MutableLiveData<List<GraphicItem>>()
    var colorsLiveData: MutableLiveData<List<Int>> = MutableLiveData<List<Int>>()
    /**
     * Reused on every colour emission: it is cleared, refilled and then handed to the adapter.
     */
    private var selectedColors: ArrayList<Int> = arrayListOf<Int>()
    /**
     * "Graphics" inserts tapped items, any other value applies them as backgrounds, and "c" also
     * turns on the colour row.
     */
    private var type: String = "Graphics"
    private var size: String = "1:1"

    override fun initView(view: View) {
        requireView().requireViewById<RecyclerView>(R.id.rv_graphic).layoutManager =
            GridLayoutManager(
                getActivityContext(),
                3
            )
        requireView().requireViewById<RecyclerView>(R.id.rv_graphic).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                getActivityContext().resources.getDimension(R.dimen._8sdp).toInt(),
                true,
            )
        )
        val colorList = mutableListOf<Int>()
        requireView().requireViewById<RecyclerView>(R.id.rv_graphic).adapter =
            GraphicAdapter(requireContext(), type, resources.getDimension(R.dimen._8sdp).toInt(), object : OnItemClickListener {
                override fun onItemClick(item: Any?, position: Int) {
                    // The cast allows null, but the !! below throws if the adapter passes a null
                    // item.
                    val stickerItem = item as GraphicItem?
                    // Network availability check
                    if (!NetworkStatus.isAvailable(requireContext())) {
                        Toast.makeText(getActivityContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT)
                            .show()
                        return
                    } else {
                        if (stickerItem!!.access == AccessLevel.FREE) {//free
                            if (type == "Graphics") {
                                // The host activity decides the call. Any host that is not
                                // StoriesActivity is cast to VideoStoryActivity.
                                if(requireContext() is StoriesActivity) {
                                    // GIF paths run in a main-dispatcher coroutine and always pass
                                    // false, so isReplace has no effect for them.
                                    if (stickerItem.path.endsWith(".gif")) {
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            (requireContext() as StoriesActivity).runWithDefaults(stickerItem.path, false)
                                        }
                                    } else {
                                        (requireContext() as StoriesActivity).runWithDefaults(
                                            stickerItem.path,
                                            isReplace,
                                            "",
                                        )
                                    }
                                }else {
                                    (requireContext() as VideoStoryActivity).openStory(
                                        stickerItem.path,
                                        isReplace,
                                    )
                                }

                            } else {

                                // Background items take effect only in StoriesActivity; other
                                // hosts do nothing.
                                if (requireContext() is StoriesActivity) {
                                    (requireContext() as StoriesActivity).setBackgroundSource(stickerItem.path)
                                }

                            }
                        } else if (stickerItem.access == AccessLevel.PREMIUM) {
                            getActivityContext().openActivity(
                                SubscriptionActivity::class.java
                            )

                        } else {

                            // The tag check stops repeated taps from stacking a second lock
                            // dialog. onPause looks up the same tag to dismiss it.
                            if (childFragmentManager.findFragmentByTag("ads_dialog") == null) {
                                CustomLockDialog(
                                    "Unlock Graphic",
                                    "Get PRO",
                                    "To Access All Graphics",
                                    R.drawable.ic_graphics,
                                    "Watch Video Ad",
                                    "To Use This Graphic",
                                    object : CustomLockDialog.CustomLockListener {
                                        override fun onPrimaryClick(customLockDialog: CustomLockDialog) {}
                                        override fun onSecondaryClick(customLockDialog: CustomLockDialog) {}
                                        override fun onDismiss() {}
                                    },
                                    "",
                                ).show(childFragmentManager, "ads_dialog")
                            }

                        }
                    }
                }
            },
        ).also { mGraphicAdapter = it }

        // The colour row exists only for type "c". For every other type its two labels and its
        // list are hidden.
        if (type == "c") {
            requireView().requireViewById<RecyclerView>(R.id.rv_background_color)
                .layoutManager = LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false)

            requireView().requireViewById<RecyclerView>(R.id.rv_background_color).adapter =
                BackgroundColorAdapter(this).also { mBackgroundColorAdapter = it }

            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
            // and is added again if the view is recreated.
            colorsLiveData.observe(viewLifecycleOwner) {
                selectedColors.clear()
                selectedColors.addAll(it)
                Log.d(TAG, "bindView: ${it.size}")
                mBackgroundColorAdapter.submitList(selectedColors)
            }
            // lifecycleScope defaults to the main dispatcher, which loadColors needs because it
            // sets the LiveData value directly.
            lifecycleScope.launch {
                loadColors()
            }
        } else {
            requireView().requireViewById<TextView>(R.id.textView27).hide()
            requireView().requireViewById<TextView>(R.id.textView26).hide()
            requireView().requireViewById<RecyclerView>(R.id.rv_background_color).hide()
        }

        // The first emission removes the progress bar. An empty list shows the no-data text and
        // image, and a non-empty list hides them.
        graphicsLiveData.observe(viewLifecycleOwner) {
            requireView().requireViewById<ProgressBar>(R.id.progressBar9).hide()
            if (it.isEmpty()) {
                requireView().requireViewById<TextView>(R.id.no_data_found).show()
                requireView().requireViewById<ImageView>(R.id.imageView9).show()
            } else {
                requireView().requireViewById<TextView>(R.id.no_data_found).hide()
                requireView().requireViewById<ImageView>(R.id.imageView9).hide()
            }
            mGraphicAdapter.submitList(it)

        }

        // This runs on the IO dispatcher, so loadGraphics must use postValue; setting the value
        // directly off the main thread would throw.
        lifecycleScope.launch(Dispatchers.IO) {
            loadGraphics()
        }

    }

    private fun loadGraphics () {
        val graphicList = mutableListOf<GraphicItem>()
        // Posts an empty list, so the observer shows the no-data views.
        graphicsLiveData.postValue(graphicList)
    }

    private fun loadColors() {
        val colorList = mutableListOf<Int>()
        // Direct assignment works only on the main thread, which the launching coroutine provides.
        colorsLiveData.value = colorList
    }

    /**
     * requireActivity throws if the fragment is not attached, so call this only while the fragment
     * has a host.
     */
    private fun getActivityContext(): Context = requireActivity()

    override fun getLayoutId(): Int {
        return R.layout.fragment_graphic
    }

    /**
     * Receives clicks from BackgroundColorAdapter. Position 0 opens the picker, and every other
     * position applies its colour directly.
     */
    override fun onItemClick(item: Any?, position: Int) {
        val color = item as Int?
        if (position == 0) {
            // Colour picker dialog assembled through the library builder's fields
            val colorPickerBuilder = ColorPickerDialogBuilder.with(context)
            colorPickerBuilder.setTitle("Choose color")
            colorPickerBuilder.initialColor(Color.RED)
            colorPickerBuilder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            colorPickerBuilder.density(12)
            colorPickerBuilder.setOnColorSelectedListener { }
            // The picked colour goes to StoriesActivity as a background; other hosts ignore it.
            colorPickerBuilder.setPositiveButton(
                "ok",
                { _, selectedColor, _ ->
                    if (requireContext() is StoriesActivity) {
                        (requireContext() as StoriesActivity).setBackgroundSource(selectedColor)
                    }
                }
            )
            colorPickerBuilder.setNegativeButton("cancel") { _, _ -> }
            val colorPickerDialog = colorPickerBuilder.build()
            // Stored in the field so that onPause can close the picker.
            colorDialog = colorPickerDialog
            colorDialog!!.show()

        } else {
            // The !! assumes every item after position 0 is a non-null Int colour.
            if (requireContext() is StoriesActivity) {
                (requireContext() as StoriesActivity).setBackgroundSource(color!!)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
        private const val TAG = "GraphicFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments. A missing "size"
        // becomes an empty string, not the field's "1:1".
        type = requireArguments().getString("type", "Graphics")
        size = requireArguments().getString("size", "")
        isReplace = requireArguments().getBoolean("isReplace", false)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that getLayoutId returns.
        return inflater.inflate(R.layout.fragment_graphic, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Only the lock dialog shown in initView uses this tag, which is what the cast to
        // CustomLockDialog relies on. Both dialogs are closed when the fragment pauses.
        if (childFragmentManager.findFragmentByTag("ads_dialog") != null) {
            ((childFragmentManager.findFragmentByTag("ads_dialog")) as CustomLockDialog).dismiss()
        }
        colorDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
