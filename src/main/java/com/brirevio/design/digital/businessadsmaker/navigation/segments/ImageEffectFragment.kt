/*
 * Sends the current image sticker to one of two tools. The cut-out screen is started from the
 * activity, so its result goes back to the host editor; the seek bar panel is reached through
 * navigation. The host is held as the sticker listener from onAttach and the data binding from
 * onCreateView. The view model forwards clicks to onClick, which tells the rows apart by comparing
 * the clicked view against the bound views.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.callbacks2.ActionImageEffectFragmentToTextSizeFragment
import app.sticker.StickerEventListener as OnStickerOperations
import app.textstyle.ImageEffectPanel
import app.ui.binding.BottomMenuBinding
import com.brirevio.design.digital.businessadsmaker.R
import com.cutout.activity.FreeHandCropNewActivity
import ui.callbacks.ClickListener

/**
 * The editor's image effect panel (the nav graphs' imageEffectFragment, opened from the image
 * options). Its two rows work on the current image sticker: the remove-background row opens the
 * cut-out screen on the image (request 2022: the editor puts the cut-out back in place of the
 * image), the blur row opens the seek bar panel as "Blur" from the image's current blur
 * (action_imageEffectFragment_to_textSizeFragment). The toolbar's buttons close the panel.
 */
class ImageEffectFragment : Fragment(), ClickListener {

  /**
   * The host activity; the cast throws on attach if it does not implement the sticker listener.
   */
  private lateinit var stickerOperations: OnStickerOperations

  lateinit var viewModel: ImageEffectPanel

  lateinit var binding: BottomMenuBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)
    stickerOperations = context as OnStickerOperations
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this).get(ImageEffectPanel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_effect, container, false)
    binding.setHandler(viewModel)
    binding.lifecycleOwner = viewLifecycleOwner
    viewModel.clickCallback = this
    return binding.root
  }

  override fun onClick(view: View) {
    // Read on every click so the tool acts on the sticker that is current now; null when there is
    // no base image.
    val image = stickerOperations.getCurrentSticker().baseImageStickerOrNull
    when (view) {
      binding.layoutMiddle -> {
        // The cut-out screen needs a file to open, so an image with an empty loaded path is
        // skipped without any message.
        if (image == null || image.loadedPath.isEmpty()) return
        val intent = Intent(requireActivity(), FreeHandCropNewActivity::class.java)
        intent.putExtra("EXTRA_SELECTED_URI", image.loadedPath)
        // Started on the activity rather than the fragment, so the result with code 2022 reaches
        // the editor activity.
        requireActivity().startActivityForResult(intent, 2022)
      }
      binding.layoutBottom -> {
        if (image == null) return
        try {
          // The seek bar panel gets the image's current blur as its start value, "Blur" as its
          // mode, and two zero values passed as they are.
          findNavController().navigate(ActionImageEffectFragmentToTextSizeFragment(image.blurImage, "Blur", 0f, 0f))
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      else -> requireActivity().onBackPressed()
    }
  }
}
