/*
 * Builds a QR code panel shown over a story editor. On setup it locks the stickers of the host
 * activity so they can't be edited behind the panel, and gives the panel's views touch listeners
 * and empty click actions. It fills a horizontal color list whose taps update selectedColor, and
 * wires the cancel and create buttons to listeners that receive this fragment. initView reads
 * binding, so it must run only after onCreateView has inflated it.
 */
package com.brirevio.design.digital.businessadsmaker.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import app.ui.binding.QrCodeFragmentBinding
import app.ui.helper.setOnClickAction
import app.callbacks4.ConsumeTouchListener
import app.callbacks4.BlockingTouchListener
import app.callbacks4.TouchListenerSet
import app.sticker.StickerItem as Sticker
import app.category.adapter.ColorListAdapter
import app.listeners.ImagePickClickListener
import app.listeners.MultiActionClickListener

class QrCodeFragment : BaseFragment() {

    lateinit var binding: QrCodeFragmentBinding
    /**
     * Starts as black from init and is then replaced by whichever palette entry is tapped; for
     * example, tapping position 1 stores the second color in the list.
     */
    var selectedColor: Int

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        selectedColor = Color.BLACK
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is assigned only here, and every view used in initView is reached through it.
        binding = QrCodeFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View) {
        // Lock the stickers of the hosting activity
        if (requireContext() is StoriesActivity) {
            (requireContext() as StoriesActivity).setAllStickersLock(true)
        } else {
            // Any host that is not a StoriesActivity is cast to VideoStoryActivity, so the host
            // must be one of these two types; here each sticker in its stickerView is locked one
            // at a time.
            val storiesActivity = requireContext() as VideoStoryActivity
            for (sticker in storiesActivity.stickerView.getStickers()) {
                (sticker as Sticker).setLock(true)
            }
        }

        // The same listener objects are shared across views: the card, back view and both divider
        // views use ConsumeTouchListener.INSTANCE, the container and image share
        // BlockingTouchListener.qrInstance, and the text view uses TouchListenerSet.qrInstance.
        binding.cardContainer.setOnTouchListener(ConsumeTouchListener.INSTANCE)
        binding.container.setOnTouchListener(BlockingTouchListener.qrInstance)
        binding.imageview1.setOnTouchListener(BlockingTouchListener.qrInstance)
        binding.textview.setOnTouchListener(TouchListenerSet.qrInstance)
        binding.view1.setOnTouchListener(ConsumeTouchListener.INSTANCE)
        binding.view2.setOnTouchListener(ConsumeTouchListener.INSTANCE)
        binding.mBackView.setOnTouchListener(ConsumeTouchListener.INSTANCE)


        binding.mBackView.setOnClickAction { }
        binding.cardContainer.setOnClickAction { }
        binding.container.setOnClickAction { }
        binding.imageview1.setOnClickAction { }
        binding.textview.setOnClickAction { }
        binding.view1.setOnClickAction { }
        binding.view2.setOnClickAction { }


        // The adapter's position callback indexes into this same list, so the order here decides
        // which color each swatch sets.
        val colors = arrayListOf(
            Color.parseColor("#FA5157"),
            Color.parseColor("#018591"),
            Color.parseColor("#457802"),
            Color.parseColor("#2AAA6A"),
            Color.parseColor("#690540"),
            Color.parseColor("#5E31EE"),
            Color.parseColor("#855c04"),

            Color.parseColor("#053440"),
            Color.parseColor("#054018"),
            Color.parseColor("#374005"),
            Color.parseColor("#402805"),
            Color.parseColor("#400d05"),
            Color.parseColor("#05403b"),
            Color.parseColor("#051d40"),
            Color.parseColor("#140540"),
            Color.parseColor("#3a0540"),
            Color.parseColor("#400530"),
            Color.parseColor("#400518"),
            Color.parseColor("#12287d"),
            Color.parseColor("#05630c"),
            Color.parseColor("#3d530d"),
            Color.parseColor("#605908"),
            Color.parseColor("#805026"),
            Color.parseColor("#242364"),
            Color.parseColor("#556e55"),
            Color.parseColor("#3e4f54"),
            Color.parseColor("#241a9d"),
            Color.parseColor("#a43984")
        )

        val colorRecyclerView = binding.recyclerView
        // A horizontal layout that is not reversed, so position 0 is the leftmost swatch.
        colorRecyclerView.setLayoutManager(
            LinearLayoutManager(getAppContext(), LinearLayoutManager.HORIZONTAL, false)
        )

        // The callback looks up colors[position], so the adapter must only report positions within
        // the list's bounds.
        colorRecyclerView.setAdapter(
            ColorListAdapter(
                requireActivity(), colors
            ) { position: Int ->

                selectedColor = colors[position]
            }
        )
        // Cancel and create each receive this fragment and the same integer argument, 2.
        binding.cancelButton.setOnClickListener(
            ImagePickClickListener(
                this@QrCodeFragment, 2
            )
        )
        binding.createButton.setOnClickListener(
            MultiActionClickListener(
                this@QrCodeFragment, 2
            )
        )
    }

    /**
     * This only delegates to the superclass, and all view setup happens in initView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
