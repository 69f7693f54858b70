/*
 * Runs follow-up work for several screens, chosen by caseIndex, with target cast to the type each
 * branch needs. Most branches restore UI state after an operation: they dismiss a progress dialog,
 * unlock an animated list, clear search focus, or react to a change in subscription state. The
 * else branch is reached by 0, by negative indexes and by every index above 8. It records a
 * sticker's geometry and text style as the start state for undo and redo.
 */
package app.dispatch

import com.example.qrcodeui.ui.activities.MainQrActivity
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment
import com.brirevio.design.digital.businessadsmaker.fragments.CreationFragment
import com.brirevio.design.digital.businessadsmaker.fragments.ViewFragment
import com.brirevio.design.digital.businessadsmaker.navigation.segments.AnimationFragment
import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.universalvideoview.old.UniversalMediaControllerOld
import java.util.Collections
import config.AppConfig
import app.ui.helper.setGone
import app.sticker.StickerItem
import sticker.model.StickerDataModel
import sticker.model.UndoRedoModel
import app.callbacks5.CategoryFocusListener

class DispatchRunnable(val target: Any, val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            1 -> (target as MainQrActivity).finish()
            2 -> (target as CardItemFragment).run {
                // Acts only when the subscription state differs from the cached isSubscribed, and
                // only when it has just become subscribed. A change to unsubscribed only updates
                // the cache.
                if (isSubscribe() != isSubscribed) {
                    isSubscribed = isSubscribe()
                    if (isSubscribed) {
                        if (categoryId == 5) loadCategoryItems(selectedCategoryId)
                        else {
                        // Outside category 5, the adapter's items are shown as free and the pro
                        // icon and banner are hidden. An exception from the casts or the views is
                        // caught and ignored, and the items stay marked free.
                        adapter?.markAllFree()
                            try {
                        (requireActivity() as MainActivity).proIconView.setGone()
                                (requireActivity() as MainActivity).proBannerView.setGone()
                            } catch (e: Exception) {}
                        }
                    }
                }
            }
            3 -> (target as CreationFragment).run {
                progressDialog?.dismiss()
                binding.actionView.isClickable = true
            }
            4 -> (target as ViewFragment).run {
                val video = binding.mediaController as UniversalMediaControllerOld
                video.show()
            }
            5 -> (target as AnimationFragment).run {
                // The flag is cleared before the full rebind so the redrawn items do not animate.
                // locked is released only after that.
                viewModel.getAdapter().animateItems = false
                viewModel.getAdapter().notifyDataSetChanged()
                locked = false
            }
            // Focus is cleared before the listener is installed, so the new CategoryFocusListener
            // is not told about this clear.
            6 -> (target as CategoryItemActivity).run { binding.searchView?.clearFocus() ; binding.searchView.setOnQueryTextFocusChangeListener(
                CategoryFocusListener(
                    this
                )
            )
            }
            7 -> (target as GraphicSearchActivity).apply {
                loadSearchResults(searchPage) ; searchAdapter?.listLoaded = false ; hasLoadedSearch = false
            }
            8 -> (target as MainActivity).run {
                // Selects the second page (zero-based index 1). It then passes the video
                // fragment's adapter refresh to AppConfig.purchased with 200, and skips that step
                // if videoFragment is null.
                binding.viewPager.setCurrentItem(1)
                videoFragment?.let { med->
                    AppConfig.purchased(200){ med.adapterRefresh() }
                }
            }
            else -> (target as StickerItem).run {
                // The text style is captured only for a text sticker. Otherwise data is null and
                // the snapshot keeps only position, rotation and size.
                val data = if(hasTextSticker()){
                    StickerDataModel(mBaseTextSticker.text.toString(),mBaseTextSticker.mTextColor,mBaseTextSticker.mFontName,mBaseTextSticker.mTextAlignment,mBaseTextSticker.isBold,mBaseTextSticker.isItalic,mBaseTextSticker.textSize,mBaseTextSticker.lettersSpacing,mBaseTextSticker.lineSpacing,mBaseTextSticker.textEffect,mBaseTextSticker.mProgress,mBaseTextSticker.underLine,mBaseTextSticker.capital,mBaseTextSticker.numberList,mBaseTextSticker.mTextFormat,mBaseTextSticker.rotateX,mBaseTextSticker.rotateY,mBaseTextSticker.mShader)
                }
                else null
                startModel = UndoRedoModel(this, x, y, rotation, rotationX, rotationY, width, height, data)
            }
        }
    }
}
