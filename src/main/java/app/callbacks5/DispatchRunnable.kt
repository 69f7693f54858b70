/*
 * Runs one of three deferred actions, chosen by callBack, and casts the two untyped arguments to
 * the types that action needs. Code 0 passes a sticker model to the activity's selection callback.
 * Code 1 centres, focuses and selects a sticker item. Any other code starts a database transaction
 * for a subscription list.
 */
package app.callbacks5

import android.util.Log
import android.view.ViewGroup
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.valrero.vision.stickerview.StickerView
import download.DispatchRunnable as DownloadDispatchRunnable
import sticker.model.StickerDataModel
import app.sticker.StickerItem
import subscription.DatabaseHolder

class DispatchRunnable(val isPresent: Any,
val children: Any, val callBack: Int): Runnable {

    override fun run() {
        // A cast throws ClassCastException when the arguments do not match the types the chosen
        // branch expects.
        when(callBack){
            0->{
                val activity = (isPresent as StoriesActivity)
                val stickerDataModel = (children as StickerDataModel)
                // If onItemSelected is null, the safe call does nothing.
                activity.onItemSelected?.invoke(stickerDataModel)
            }
            1->{
                val stickerItem = (isPresent as StickerItem)
                val stickerView = (children as StickerView)

                // Center the sticker inside its parent
                stickerItem.x =
                    (stickerItem.parent as ViewGroup).width / 2 - stickerItem.width / 2.0f
                // Worked example for both axes: in a parent 1000 px high, an item 200 px high gets
                // y = 500 - 100.0 = 400.
                stickerItem.y =
                    (stickerItem.parent as ViewGroup).height / 2 - stickerItem.height / 2.0f
                stickerItem.isFocusable = true
                stickerItem.refreshControls()
                // The item is made focusable first because requestFocus on a view that is not
                // focusable returns false.
                stickerItem.requestFocus()

                Log.d("StickerView", "from sticker view addImageSticker: from Drawable")

                stickerView.selectSticker((stickerItem))
            }
            else->{
                val activity = (isPresent as DatabaseHolder)
                val subscriptions = (children as List<*>)
                // The same holder and list are wrapped in a download DispatchRunnable with code 2,
                // which runs inside the transaction.
                activity.database.runInTransaction(DownloadDispatchRunnable(activity, subscriptions, 2))
            }
        }
    }

}
