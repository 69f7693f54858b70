/*
 * Hosts a rotation panel whose two seek bars drive the X and Y rotation values held in a Panel3D
 * view model. The view model is created in onCreate, bound to the inflated layout in onCreateView,
 * and seeded from navigation arguments in onViewCreated, so that order must hold. Button taps
 * nudge a seek bar by two steps and copy the resulting progress into the matching rotation value,
 * whose observers then act on it. The done button writes both values into saved state under "3dY"
 * and "3dX" and then goes back. The host must implement the sticker listener, since both onAttach
 * and onViewCreated cast to it.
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
import androidx.navigation.fragment.navArgs
import app.callbacks2.FragmentObserver
import app.callbacks2.RotationFragmentArgs
import app.callbacks4.NavigationResultObserver
import app.editor.FragmentLiveDataObserver
import app.editor.ObserverCallback
import app.sticker.StickerEventListener as OnStickerOperations
import app.textstyle.Panel3D
import app.ui.binding.SeekBarPanelBinding
import com.brirevio.design.digital.businessadsmaker.R
import app.editor.setSavedStateValue
import ui.callbacks.ClickListener

class RotationFragment : Fragment(), ClickListener {

  private val args: RotationFragmentArgs by navArgs()

  private var stickerOperations: OnStickerOperations? = null

  // The same listener under the name the rotation observers read.
  lateinit var mStickerCallback: OnStickerOperations

  lateinit var viewModel: Panel3D

  private lateinit var binding: SeekBarPanelBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if the host context does not implement the sticker
    // listener, so attachment fails early instead of at first use.
    stickerOperations = context as OnStickerOperations
    mStickerCallback = stickerOperations!!
  }

  override fun onClick(view: View) {
    if (view == binding.includedBinding.btnDone) {
      setSavedStateValue(this, viewModel.rotationY.value, "3dY")
      setSavedStateValue(this, viewModel.rotationX.value, "3dX")
      requireActivity().onBackPressed()
      return
    }
    if (view == binding.ivBlue) {
      // SeekBar clamps progress to its range, so at the maximum this step changes nothing;
      // otherwise a progress of 10 becomes 12 and rotationX becomes 12f.
      binding.seekBarFirst.progress += 2
      viewModel.rotationX.setValue(binding.seekBarFirst.progress.toFloat())
      return
    }
    if (view == binding.ivRed) {
      binding.seekBarFirst.progress -= 2
      viewModel.rotationX.setValue(binding.seekBarFirst.progress.toFloat())
      return
    }
    if (view == binding.ivAlpha) {
      binding.seekBarSecond.progress += 2
      viewModel.rotationY.setValue(binding.seekBarSecond.progress.toFloat())
      return
    }
    if (view == binding.ivGreen) {
      binding.seekBarSecond.progress -= 2
      viewModel.rotationY.setValue(binding.seekBarSecond.progress.toFloat())
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this).get(Panel3D::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_rotation, container, false
    )
    binding.setHandler(viewModel)
    binding.lifecycleOwner = viewLifecycleOwner
    viewModel.setOnClick(this)
    return binding.root
  }

  override fun onViewCreated(
    view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The values are set before any observer is attached, but LiveData still hands its current
    // value to each observer once the view lifecycle is started.
    viewModel.rotationX.setValue(args.offsetX)
    viewModel.rotationY.setValue(args.offsetY)
    // segments and lightingColor take the offsets truncated toward zero, so an offsetX of 12.7
    // gives 12 and one of -3.9 gives -3.
    viewModel.segments.setValue(
      args.offsetX.toInt()
    )
    viewModel.lightingColor.setValue(
      args.offsetY.toInt()
    )
    stickerOperations = requireActivity() as OnStickerOperations
    // The current sticker decides which pair of observers handles the rotation values
    if (!stickerOperations!!.getCurrentSticker().usesAltRotation()) {
      viewModel.rotationX.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 2))
      viewModel.rotationY.observe(viewLifecycleOwner, ObserverCallback(this, 3))
    } else {
      viewModel.rotationX.observe(viewLifecycleOwner, NavigationResultObserver(1, this))
      viewModel.rotationY.observe(viewLifecycleOwner, FragmentObserver(this, 0))
    }
  }

  companion object {

    const val ZERO = 0
  }
}
