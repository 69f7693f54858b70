/*
 * Reacts to observed results for several screens, choosing the branch by caseId and casting both
 * owner and value to what that branch expects. Branch 0 starts QR generation in the view model's
 * coroutine scope. Branch 1 appends a loaded page to the trending adapter, and branch 3 starts
 * image loading from page 0 on true. The remaining branches update a page number, or touch the
 * view model before locking stickers.
 */
package app.listeners

import android.util.Log
import androidx.lifecycle.Observer
import com.github.sumimakito.awesomeqr.option.RenderOption as RenderOptions
import androidx.lifecycle.viewModelScope
import app.qrcode.viewmodel.generateQRCodeCoroutine
import kotlinx.coroutines.launch
import com.android.billingclient.api.s0_2
import com.example.qrcodeui.ui.fragments.GenerateFragment
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import app.graphics.model.ImageDataModel
import com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment

class ResultObserver(
    private val owner: Any?,
    private val caseId: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (caseId) {
            0 -> {
                val sf = owner as GenerateFragment
                val it = it as RenderOptions?
                if (it != null) {
                    Log.d("Generate_Fragment", "Rendering Options: ${it.content}")
                    // Hands the options to the view model, which processes them in a coroutine
                    sf.generateViewModel.let { vm -> vm.viewModelScope.launch { generateQRCodeCoroutine(vm, it) } }
                }
            }
            1 -> {
                val sf = owner as TrendingFragment
                val it = it as List<ImageDataModel?>
                // Example: with hasPendingLoad false and five adapter items, the last item is
                // removed before the new page is added; with zero items nothing is removed. The
                // flag is then set true even when the adapter is null, so later emissions are
                // ignored until something sets it false again.
                if (!sf.hasPendingLoad) {
                    if (sf.trendingAdapter != null && sf.trendingAdapter!!.itemCount == 0) {
                        // do nothing
                    } else {
                        if (sf.trendingAdapter != null) {
                            sf.trendingAdapter!!.removeLast()
                        }
                    }
                    if (sf.trendingAdapter != null) {
                        sf.trendingAdapter!!.addItems(it as ArrayList<ImageDataModel>)
                    }
                    sf.hasPendingLoad = true
                }
            }
            2 -> {
                val sf = owner as ImageEditOptionFragment
                val it = it as Int
                Log.d("TAG", "onViewCreated: $it")
                // Only reads the view model, which fails while it is not initialized yet
                sf.viewModel
                sf.mStickerCallback.onLockChanged(true)
            }
            3 -> {
                val sf = owner as StoreActivity
                val it = it as Boolean
                // False emissions are ignored, and a true emission always reloads from page 0.
                if (it) {
                    Log.d("TAG", "loadMedia: 12 ${s0_2.k().isEmpty()}")
                    sf.loadImages(0)
                }
            }
            else -> {
                val sf = owner as PlaceholderFragment
                // This is a non-null cast, so a null value throws instead of resetting firstPage.
                val mIsLast = it as Int
                sf.firstPage = mIsLast
            }
        }
    }
}
