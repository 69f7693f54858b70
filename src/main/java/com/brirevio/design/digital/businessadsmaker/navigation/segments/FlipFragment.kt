/*
 * Mirrors the image sticker that the host activity reports as current, and keeps FlipPanel's two
 * angles in step so the bound controls show the state. The host is taken as the sticker listener
 * in onAttach. The binding exists from onCreateView on, and clicks arrive through the view model's
 * click callback.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.sticker.StickerEventListener as OnStickerOperations
import app.textstyle.FlipPanel
import app.ui.binding.EditorFlipBinding
import com.brirevio.design.digital.businessadsmaker.R
import ui.callbacks.ClickListener

/**
 * The editor's flip panel (the nav graphs' flipFragment, opened from the image options): the left
 * control mirrors the current image sticker horizontally, the right one vertically; each tap turns
 * the panel's angle between 180 and 0, which colours the control. Any other click closes the panel.
 */
class FlipFragment : Fragment(), ClickListener {

  /**
   * The host activity, seen as the sticker listener; the cast in onAttach throws if the host does
   * not implement it.
   */
  private lateinit var stickerOperations: OnStickerOperations

  lateinit var viewModel: FlipPanel

  private lateinit var binding: EditorFlipBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)
    stickerOperations = context as OnStickerOperations
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this).get(FlipPanel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flip, container, false)
    binding.setVm(viewModel)
    binding.lifecycleOwner = viewLifecycleOwner
    viewModel.clickCallback = this
    return binding.root
  }

  override fun onClick(view: View) {
    // Read on each click, so the flip acts on whichever sticker is current now. It is null when
    // there is no base image, and then only the panel angle changes.
    val image = stickerOperations.getCurrentSticker().baseImageStickerOrNull
    when (view) {
      binding.ivLeft -> {
        // Toggle: 180 becomes 0, and anything else (0, or no value yet) becomes 180, so the first
        // tap sets 180.
        val angle = if (viewModel.flipHorizontal.value == 180f) 0f else 180f
        viewModel.flipHorizontal.value = angle
        // Negating the scale mirrors the image, and two taps restore it, e.g. 1 becomes -1 and
        // then 1 again.
        image?.let { it.flipHorizontal = angle; it.scaleX = -it.scaleX }
      }
      binding.ivRight -> {
        val angle = if (viewModel.flipVertical.value == 180f) 0f else 180f
        viewModel.flipVertical.value = angle
        image?.let { it.flipVertical = angle; it.scaleY = -it.scaleY }
      }
      else -> requireActivity().onBackPressed()
    }
  }
}
