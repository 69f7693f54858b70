/*
 * Runs one of three deferred actions chosen by action, casting target and param to the types that
 * action expects, so a mismatched pairing throws ClassCastException. Action 0 records a flag in
 * the fragment's ad preferences and then posts a PlaceholderRunnable to the main looper. Action 1
 * centres a sticker in its parent and selects it. Any other value replaces the view model's
 * disposables with param.
 */
package app.download2

import ak.SubscriptionHost
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import app.graphics.model.GraphicModel
import app.sticker.StickerItem
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment
import com.valrero.vision.stickerview.StickerView

class DispatchRunnable(
    val target: Any,
    val param: Any,
    val action: Int
) : Runnable {  
    override fun run() {
        when (action) {
            0 -> {
                val placeholderFragment = target as PlaceholderFragment
                val videoRewardedAdHolder = param as GraphicModel
                // A detached fragment skips both the preference write and the follow-up post.
                if (placeholderFragment.hostActivity == null) {
                    return
                }
                val sharedPreferences = placeholderFragment.adPreferences!!
                // The key is "store_" followed by the model's uid, so uid 42 gives "store_42",
                // stored with value 1. apply() writes asynchronously.
                sharedPreferences.edit().putInt(
                    StringBuilder().append("store_").append(videoRewardedAdHolder.uid).toString(), 1
                ).apply()

                Handler(Looper.getMainLooper()).post(
                    PlaceholderRunnable(placeholderFragment, videoRewardedAdHolder, 0)
                )
            }

            1 -> {
                val bg = target as StickerItem
                val bgPrevious = param as StickerView

                // Center the sticker in its parent container
                val parent = bg.parent as ViewGroup
                // The parent width is halved with integer division, so a parent 1001 wide and a
                // sticker 200 wide give 500 - 100 = 400.
                bg.x = parent.width / 2 - (bg.width / 2.toFloat())
                val parent2 = bg.parent as ViewGroup
                bg.y = parent2.height / 2 - (bg.height / 2.toFloat())
                bg.isFocusable = true
                bg.refreshControls()
                bg.requestFocus()
                Log.d("StickerView", "from sticker view addImageSticker: from Bitmap")

                bgPrevious.selectSticker(bg)
            }

            else -> {
                val baseActivity = target as SubscriptionHost
                @Suppress("UNCHECKED_CAST")
                val list = param as List<Any>
                // Clearing first means the set ends up holding exactly the items of list.
                baseActivity.viewModel.disposables.clear()
                baseActivity.viewModel.disposables.addAll(list)
            }
        }
    }
}
