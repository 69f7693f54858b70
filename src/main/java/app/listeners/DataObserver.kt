/*
 * Applies an observed value to whichever screen owns the observer, picked by caseId. The value
 * arrives untyped, and each branch casts it and owner to the types it needs, so a mismatch throws.
 * Branch 0 keeps the latest QR render result and shows it with Glide. Branches 1 to 3 copy the
 * value into a page counter or a view model field. Every other id rebuilds the store activity's
 * category list and refreshes its pager.
 */
package app.listeners

import android.util.Log
import androidx.lifecycle.Observer
import com.github.sumimakito.awesomeqr.RenderResult as MediaItem
import com.android.billingclient.api.s0_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.qrcodeui.ui.fragments.GenerateFragment
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment
import com.brirevio.design.digital.businessadsmaker.navigation.segments.ImageEditOptionFragment
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextEditOptionFragment
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import app.graphics.model.GraphicsCategoryModel

class DataObserver(
    private val owner: Any?,
    private val caseId: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (caseId) {
            0 -> {
                val sf = owner as GenerateFragment
                // This is a nullable cast, so a null emission is skipped and the previous
                // qrCodeResult and preview stay in place.
                val item = it as MediaItem?
                if (item != null) {
                    // Store the qrCodeResult into class variable
                    sf.qrCodeResult = item
                    val previewImage = sf.binding.mainQRImageView
                    // Declare glideRequests only once and reuse it
                    val glideRequests = Glide.with(previewImage)
                    // Only GIF results load from the output file; Still and any other type load
                    // the bitmap the same way.
                    when (item.type) {
                        MediaItem.Type.Still -> {
                            glideRequests.asBitmap()
                                .load(item.bitmap)
                                .transition(BitmapTransitionOptions.withCrossFade())
                                .into(previewImage)
                        }
                        MediaItem.Type.GIF -> {
                            glideRequests.asGif()
                                .load(item.gifOutputFile)
                                .transition(DrawableTransitionOptions.withCrossFade(300))
                                .into(previewImage)
                        }
                        else -> {
                            glideRequests.asBitmap()
                                .load(item.bitmap)
                                .transition(BitmapTransitionOptions.withCrossFade())
                                .into(previewImage)
                        }
                    }
                }
            }
            1 -> {
                val sf = owner as TrendingFragment
                // This is a non-null cast, so a null emission throws instead of resetting
                // startPage.
                val mIsLast = it as Int
                sf.startPage = mIsLast
            }
            2 -> {
                val sf = owner as ImageEditOptionFragment
                val it = it as Float
                sf.viewModel.offsetX.setValue(it)
                // Branches 2 and 3 both write the view model first and only then call
                // onLockChanged(true).
                sf.mStickerCallback.onLockChanged(true)
            }
            3 -> {
                val sf = owner as TextEditOptionFragment
                val it = it as Boolean
                sf.viewModel.boldEnabled.setValue(it)
                sf.mStickerCallback.onLockChanged(true)
            }
            else -> {
                val sf = owner as StoreActivity
                val it = it as List<GraphicsCategoryModel?>
                // Cleared first, so every emission rebuilds the list instead of appending to the
                // previous one.
                sf.dataList.clear()
                // Example: type "Backgrounds" with three observed categories gives five entries,
                // Gallery at 0 and Color at 1 ahead of the three. Type "Graphics" or "Video" gets
                // only Gallery, and only when s0_2.o equals "replace". Any other type gets no
                // leading entries.
                if(sf.type =="Backgrounds"){
                    sf.dataList.add(0, GraphicsCategoryModel("Gallery"))
                    sf.dataList.add(1, GraphicsCategoryModel("Color"))

                }else{
                    if(s0_2.o == "replace" && sf.type =="Graphics"){
                        sf.dataList.add(0, GraphicsCategoryModel("Gallery"))
                    }else if(s0_2.o == "replace" && sf.type =="Video"){
                        sf.dataList.add(0, GraphicsCategoryModel("Gallery"))
                    }


                }

                // Casts to ArrayList, so a different List implementation throws here, after the
                // list has already been cleared and prefixed.
                sf.dataList.addAll(it as ArrayList<GraphicsCategoryModel>)
                Log.d("mGraphicsCategoryList", "loadBackgroundsCategory: ${sf.type} " + s0_2.o)
                // Notifies the pager after all edits, so it rebuilds its pages from the finished
                // list.
                sf.sectionsPagerAdapter.notifyDataSetChanged()
            }
        }
    }
}
