/*
 * Bottom-bar fragment that moves the host's current sticker inside its parent StickerView, either
 * by snapping it to an edge or center on a button click or by stepping it one pixel at a time in a
 * coroutine loop. The host activity, cast in onAttach, supplies the sticker, and the PositionPanel
 * view model gets clickCallback pointed at this fragment so onClick handles the toolbar and
 * alignment buttons. Every move writes x or y and then calls updateLayoutPosition on the parent.
 * onAttach, onCreate and onCreateView each set a field that onViewCreated reads, so they must run
 * first.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brirevio.design.digital.businessadsmaker.R
import app.callbacks2.StickerPositionTouchListener0
import app.callbacks2.StickerPositionTouchListener1
import app.callbacks2.StickerPositionTouchListener2
import app.callbacks2.StickerPositionTouchListener3
import app.sticker.StickerEventListener
import app.textstyle.PositionPanel
import app.ui.binding.BottomBarBinding
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import ui.callbacks.ClickListener
import com.valrero.vision.stickerview.StickerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerPositionFragment : Fragment(),
    ClickListener {
    lateinit var binding: BottomBarBinding
    /**
     * Controls the loop in runPositionTask: stepping continues while this is null or active and
     * stops once it holds a finished or cancelled job.
     */
    var loadJob: Job? = null
    /**
     * Assigned in onAttach from the host context; each use calls getCurrentSticker again, so moves
     * hit whichever sticker is current at that moment.
     */
    lateinit var mStickerCallback: StickerEventListener

    /**
     * Created in onCreate and scoped to this fragment; its title is switched between the two
     * headings here and in the callbacks installed by onAttach.
     */
    lateinit var viewModel: PositionPanel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PositionPanel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            val view: BottomBarBinding =
                DataBindingUtil.inflate(inflater, R.layout.sticker_position_fragment, container, false)
            // The view model is the binding's listener, and below it gets clickCallback = this,
            // which routes clicks into onClick.
            view.setListener(viewModel)
            view.lifecycleOwner = viewLifecycleOwner
            viewModel.clickCallback= this
            binding=view
            return view.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Image stickers get the generic heading, and every other sticker type gets the font
        // heading.
        if (mStickerCallback.getCurrentSticker().isImageSticker()) {
            viewModel.title.setValue("Position")
        } else {
            viewModel.title.setValue("Font Position")
        }

        // Each of the four images gets a distinct listener class, and each is constructed with
        // this fragment.
        binding.imageView2.setOnTouchListener(
            StickerPositionTouchListener0(this))
        binding.imageView4.setOnTouchListener(
            StickerPositionTouchListener1(this))
        binding.imageView3.setOnTouchListener(
            StickerPositionTouchListener2(this))
        binding.imageView1.setOnTouchListener(
            StickerPositionTouchListener3(this))

    }

    /**
     * Text stickers are notified through mBaseTextSticker's callback with false, and others
     * through imageSticker's with (false, false, null). Either call is skipped when the callback
     * or imageSticker is null.
     */
    fun notifyStickerChanged()
    {
        if(mStickerCallback.getCurrentSticker().isTextSticker())
            mStickerCallback.getCurrentSticker().mBaseTextSticker.onPropertyChanged?.invoke(false)
        else{ mStickerCallback.getCurrentSticker().imageSticker?.onPropertyChanged?.invoke(false,false,null) }

    }

    override fun onClick(view: View) {
         // Back and done both just pop back, and neither undoes moves already applied.
         if (view==binding.toolbar.backButton) {
            requireActivity().onBackPressed()
        }else if (view==binding.toolbar.doneButton) {
            requireActivity().onBackPressed()
        } else if (view==binding.btnTop) {
            mStickerCallback.getCurrentSticker().y =0f
            (mStickerCallback.getCurrentSticker().parent as StickerView).updateLayoutPosition()
            notifyStickerChanged()
        } else if (view==binding.btnCenterVertical) {
            // Subtracts half the sticker size from half the parent size. For example, a parent
            // height of 1000 and a sticker of 200 give y = 500 - 100 = 400. The parent half uses
            // integer division, so an odd parent height of 1001 also gives 500.
            mStickerCallback.getCurrentSticker().y =
                ((mStickerCallback.getCurrentSticker().parent as View).height / 2).toFloat() - mStickerCallback.getCurrentSticker().height / 2.0f
            (mStickerCallback.getCurrentSticker().parent as StickerView).updateLayoutPosition()
            notifyStickerChanged()
        } else if (view==binding.btnBottom) {
            // Aligns the sticker's bottom with the parent's bottom. For example, a parent height
            // of 1000 minus a sticker of 200 gives y = 800.
            mStickerCallback.getCurrentSticker().y =
                ((mStickerCallback.getCurrentSticker().parent as View).height).toFloat() - mStickerCallback.getCurrentSticker().height
            (mStickerCallback.getCurrentSticker().parent as StickerView).updateLayoutPosition()
            notifyStickerChanged()
        } else if (view==binding.btnLeft) {
            mStickerCallback.getCurrentSticker().x =0F
            (mStickerCallback.getCurrentSticker().parent as StickerView).updateLayoutPosition()
            notifyStickerChanged()
        } else if (view==binding.btnCenterHorizontal) {
            mStickerCallback.getCurrentSticker().x =
                ((mStickerCallback.getCurrentSticker().parent as View).width / 2).toFloat() - mStickerCallback.getCurrentSticker().width / 2.0f
            (mStickerCallback.getCurrentSticker().parent as StickerView).updateLayoutPosition()
            notifyStickerChanged()
        } else if (view==binding.btnRight) {
            mStickerCallback.getCurrentSticker().x =
                ((mStickerCallback.getCurrentSticker().parent as View).width).toFloat() - mStickerCallback.getCurrentSticker().width
            (mStickerCallback.getCurrentSticker().parent as StickerView).updateLayoutPosition()
            notifyStickerChanged()
        }
    }

    /**
     * Launches a loop on Dispatchers.Default that moves the current sticker one pixel about every
     * 10 ms, switching to Main for each view change. A g of 0 moves left, 1 up, 2 right and 3
     * down; any other value loops without moving. It ends when loadJob holds an inactive job or
     * when the returned job is cancelled at a delay, and unlike onClick it never calls
     * notifyStickerChanged.
     */
    fun runPositionTask(g: Int): Job {
        return lifecycleScope.launch(Dispatchers.Default) {
            delay(10)
            // keep nudging while no job is set or the current one is still active
            while (loadJob?.isActive != false) {
                withContext(Dispatchers.Main) {
                    when(g) {
                        0->{
                            mStickerCallback.getCurrentSticker().x= mStickerCallback.getCurrentSticker().x -1
                            (mStickerCallback.getCurrentSticker().parent as StickerView).updateLayoutPosition()
                        }
                        1-> {
                            mStickerCallback.getCurrentSticker().y= mStickerCallback.getCurrentSticker().y -1
                            (mStickerCallback.getCurrentSticker().parent as StickerView).updateLayoutPosition()
                        }
                        2-> {
                            mStickerCallback.getCurrentSticker().x= mStickerCallback.getCurrentSticker().x +1
                            (mStickerCallback.getCurrentSticker().parent as StickerView).updateLayoutPosition()
                        }
                        3->{
                            mStickerCallback.getCurrentSticker().y= mStickerCallback.getCurrentSticker().y +1
                            (mStickerCallback.getCurrentSticker().parent as StickerView).updateLayoutPosition()
                        }
                    }
                }
                delay(10)

            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The host must implement StickerEventListener, and if it is not a StoriesActivity it must be
     * a VideoStoryActivity, or a cast fails here. The callback assigned to the host refreshes the
     * heading when the host fires it, and it uses viewModel only when invoked, after onCreate has
     * set it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mStickerCallback=(context as StickerEventListener)
        if(context is StoriesActivity){
        context.onItemSelected={
            if (mStickerCallback.getCurrentSticker().isImageSticker()) {
                viewModel.title.setValue("Position")
            } else {
                viewModel.title.setValue("Font Position")
            }
        }}else{
            (context as VideoStoryActivity).onTextEditListener={
                if (mStickerCallback.getCurrentSticker().isImageSticker()) {
                    viewModel.title.setValue("Position")
                } else {
                    viewModel.title.setValue("Font Position")
                }

            }

        }
    }
}
