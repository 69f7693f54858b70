/*
 * Lets the user change the stacking order of the current sticker inside its parent StickerView,
 * and keeps four order buttons enabled or disabled to match. The host activity, cast to
 * StickerEventListener in onAttach, supplies the current sticker, and the LayerPanel view model
 * sends button clicks back through clickCallback to onClick. Each move removes the sticker and
 * re-adds it at a new child index, records the old and new index on it, then calls
 * notifyPropertyChanged so the sticker's own listener hears of the change. onStickerAdded sets the
 * first button state when the view is created and can be called again from outside.
 */
package com.brirevio.design.digital.businessadsmaker.navigation.segments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ui.callbacks.ClickListener
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.valrero.vision.stickerview.StickerView
import app.textstyle.LayerPanel
import app.ui.binding.BottomToolbarBinding
import app.ui.helper.disableView
import app.ui.helper.enableView
import app.sticker.StickerEventListener
import app.sticker.StickerItem
import app.sticker.StickerListener

class StickerLayerFragment : Fragment(), ClickListener, StickerListener {

    /**
     * Set in onCreate, mStickerCallback in onAttach and binding in onCreateView; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LayerPanel
    lateinit var mStickerCallback: StickerEventListener
    lateinit var binding: BottomToolbarBinding




    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers this fragment with the host only when it is a StoriesActivity; any other host
        // still has to pass the cast below.
        if(context is StoriesActivity){
            context.stickerController2 = this
        }
        // The cast throws ClassCastException if the host does not implement StickerEventListener,
        // so the fragment can only live in such an activity.
        mStickerCallback=context as StickerEventListener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes LayerPanel to this fragment, not to the activity, so
        // other fragments do not share this instance.
        viewModel = ViewModelProvider(this).get(LayerPanel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomToolbarBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this hookup, the data-bound buttons in the layout would have nowhere to deliver
        // their clicks.
        viewModel.clickCallback = this

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current sticker must already sit inside a parent ViewGroup here, or the parent cast
        // in onStickerAdded fails.
        onStickerAdded(mStickerCallback.getCurrentSticker())

    }
    /**
     * Views are matched by identity against the binding's buttons; a click from any other view
     * matches no branch and does nothing.
     */
    override fun onClick(view: View) {
        when(view){
            binding.includedBinding.btnBack->{
                requireActivity().onBackPressed()
            }
            binding.includedBinding.btnClose -> {
                requireActivity().onBackPressed()
            }
            binding.tvToBack -> { //to back
                val newIndex = 0
                // Each branch re-reads the current sticker from the host and assumes its parent is
                // a StickerView.
                val gridLayout = mStickerCallback.getCurrentSticker().parent as StickerView
                val oldIndex = gridLayout.indexOfChild(mStickerCallback.getCurrentSticker())
                // Nothing moves and no button changes when the sticker is already the first child.
                if (oldIndex!=0) {
                    // The sticker must be removed before addView, since a view that still has a
                    // parent cannot be added again.
                    gridLayout.removeView(mStickerCallback.getCurrentSticker())
                    val sticker = mStickerCallback.getCurrentSticker()
                    // The old and new positions are stored on the sticker before the notify call,
                    // so its listeners can read the move.
                    sticker.index=oldIndex
                    sticker.newIndex=newIndex
                    gridLayout.addView(sticker,newIndex)
                    notifyPropertyChanged(true)
                    binding.tvForwards.enableView(true)
                    binding.tvToFront.enableView(true)

                    binding.tvForwards.children.forEach {
                        it.enableView(true)
                    }
                    binding.tvToFront.children.forEach {
                        it.enableView(true)
                    }
                    binding.tvBackwards.disableView()
                    binding.tvToBack.disableView()
                    binding.tvBackwards.children.forEach {
                        it.disableView()
                    }
                    binding.tvToBack.children.forEach {
                        it.disableView()
                    }
                }
            }
            binding.tvToFront -> { //to Front
                val gridLayout = mStickerCallback.getCurrentSticker().parent as StickerView
                val oldIndex = gridLayout.indexOfChild(mStickerCallback.getCurrentSticker())
                // With five children, a sticker at index 4 is skipped and one at index 2 is moved.
                if (oldIndex !=  gridLayout.childCount-1) {
                    gridLayout.removeView(mStickerCallback.getCurrentSticker())
                    val sticker = mStickerCallback.getCurrentSticker()
                    sticker.index=oldIndex
                    sticker.newIndex= gridLayout.childCount-2
                    // With no index, addView appends the sticker as the last child.
                    gridLayout.addView(sticker)
                    notifyPropertyChanged(true)
                    binding.tvForwards.disableView()
                    binding.tvToFront.disableView()
                    binding.tvForwards.children.forEach {
                        it.disableView()
                    }
                    binding.tvToFront.children.forEach {
                        it.disableView()
                    }
                    binding.tvBackwards.enableView(true)
                    binding.tvToBack.enableView(true)
                    binding.tvBackwards.children.forEach {
                        it.enableView(true)
                    }
                    binding.tvToBack.children.forEach {
                        it.enableView(true)
                    }
                }
            }

            binding.tvForwards -> { // forward
                val gridLayout = mStickerCallback.getCurrentSticker().parent as StickerView
                val oldIndex = gridLayout.indexOfChild(mStickerCallback.getCurrentSticker())
                val newIndex = oldIndex + 1
                // The last child slot is never entered by this step: with five children, a sticker
                // at 2 moves to 3 because 3 < 4, but one at 3 stays because 4 is not < 4.
                if (newIndex< gridLayout.childCount-1) {
                    gridLayout.removeView(mStickerCallback.getCurrentSticker())
                    val sticker = mStickerCallback.getCurrentSticker()
                    sticker.index=oldIndex
                    sticker.newIndex=newIndex
                    gridLayout.addView(sticker,newIndex)
                    notifyPropertyChanged(true)
                    // After the move childCount is back to its old size, so reaching childCount -
                    // 2 (3 with five children) is treated as the top and the forward buttons are
                    // disabled.
                    if (newIndex ==  gridLayout.childCount - 2) {
                        binding.tvForwards.disableView()
                        binding.tvToFront.disableView()

                        binding.tvForwards.children.forEach {
                            it.disableView()
                        }
                            binding.tvToFront.children.forEach {
                                it.disableView()
                            }
                        binding.tvBackwards.enableView(true)
                        binding.tvToBack.enableView(true)
                        binding.tvBackwards.children.forEach {
                            it.enableView(true)
                        }
                        binding.tvToBack.children.forEach {
                            it.enableView(true)
                        }
                    }
                    else {
                        binding.tvBackwards.enableView(true)
                        binding.tvToBack.enableView(true)
                        binding.tvBackwards.children.forEach {
                            it.enableView(true)
                        }
                        binding.tvToBack.children.forEach {
                            it.enableView(true)
                        }
                    }
                }
            }
            binding.tvBackwards->{ // backward
                val gridLayout = mStickerCallback.getCurrentSticker().parent as StickerView
                val oldIndex = gridLayout.indexOfChild(mStickerCallback.getCurrentSticker())
                val newIndex = oldIndex - 1
                // When the sticker is already at index 0, newIndex is -1 and nothing is moved.
                if (newIndex>=0) {
                    gridLayout.removeView(mStickerCallback.getCurrentSticker())
                    val sticker = mStickerCallback.getCurrentSticker()
                    sticker.index=oldIndex
                    sticker.newIndex=newIndex
                    gridLayout.addView(sticker,newIndex)
                    notifyPropertyChanged(true)
                }
                // The button update below runs whether or not a move happened; with newIndex -1
                // the else branch only enables the forward buttons.
                if(newIndex==0){
                    binding.tvBackwards.disableView()
                    binding.tvToBack.disableView()
                    binding.tvBackwards.children.forEach {
                        it.disableView()
                    }
                    binding.tvToBack.children.forEach {
                        it.disableView()
                    }
                    binding.tvForwards.enableView(true)
                    binding.tvToFront.enableView(true)
                    binding.tvForwards.children.forEach {
                        it.enableView(true)
                    }
                    binding.tvToFront.children.forEach {
                        it.enableView(true)
                    }
                }
                else {
                    binding.tvForwards.enableView(true)
                    binding.tvToFront.enableView(true)
                    binding.tvForwards.children.forEach {
                        it.enableView(true)
                    }
                    binding.tvToFront.children.forEach {
                        it.enableView(true)
                    }
                }
            }
        }
    }

    /**
     * Only disables buttons and never enables any, so a button disabled earlier stays that way
     * unless onClick enables it.
     */
    override fun onStickerAdded(sticker: StickerItem) {
        val index= (sticker.parent as ViewGroup).indexOfChild(sticker)
        // The last child is left out of the count, so the topmost sticker position is
        // parent.childCount - 2.
        val childCount=(sticker.parent as ViewGroup).childCount-1
        Log.d("ATSGS", "onStickerTouch: $index $childCount")
        when {
            // Both parts hold only when the parent has exactly two children; the sticker is then
            // both first and top, and all four buttons are disabled.
            index ==0 && index==childCount-1 -> {
                binding.tvBackwards.disableView()
                binding.tvForwards.disableView()
                binding.tvToFront.disableView()
                binding.tvToBack.disableView()
                binding.tvBackwards.children.forEach {
                    it.disableView()
                }
                binding.tvToBack.children.forEach {
                    it.disableView()
                }
                binding.tvForwards.children.forEach {
                    it.disableView()
                }
                binding.tvToFront.children.forEach{
                    it.disableView()
                }
            }
            // The branches are tried in order, so this one handles index 0 only when the parent
            // has more than two children.
            index ==0 -> {
                binding.tvBackwards.disableView()
                binding.tvToBack.disableView()
                binding.tvBackwards.children.forEach {
                    it.disableView()
                }
                binding.tvToBack.children.forEach {
                    it.disableView()
                }
            }
            // Example: with four children, childCount is 3, and a sticker at index 2 gets its
            // forward buttons disabled.
            index==childCount-1 -> {
                binding.tvForwards.disableView()
                binding.tvToFront.disableView()

                binding.tvForwards.children.forEach {
                    it.disableView()
                }
                binding.tvToFront.children.forEach {
                    it.disableView()
                }
            }
        }
    }

    /**
     * Re-reads the current sticker from the host on each check, so the listener that fires belongs
     * to whichever sticker the host reports now; the toAddToList argument is not read here.
     */
    fun notifyPropertyChanged(toAddToList: Boolean){
        // Notify the current sticker's property listener
        if(mStickerCallback.getCurrentSticker().hasTextSticker()) {
            mStickerCallback.getCurrentSticker().mBaseTextSticker.onPropertyChanged?.invoke(true)
        }
        else if(mStickerCallback.getCurrentSticker().hasImageSticker()){
            // The safe calls skip the notification when either the image sticker or its listener
            // is null.
            mStickerCallback.getCurrentSticker().baseImageStickerOrNull?.onPropertyChanged?.invoke(true,false,null)
        }
        else{
            // Neither a text nor an image sticker was reported, yet baseImageSticker is still read
            // directly, without a null guard.
            mStickerCallback.getCurrentSticker().baseImageSticker.onPropertyChanged?.invoke(true,false,null)
        }
    }


}
