/*
 * Routes clicks from several screens through one listener and picks the action by the integer type
 * given at construction. The target must be the object that type expects: a SettingActivity for 0,
 * a StoriesActivity for 1, a UserDetails for 2 and an AlertDialog for any other value. Each branch
 * casts the target, so a mismatch throws ClassCastException on click.
 */
package app.callbacks5

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.graphics.model.ListOfData
import app.sticker.StickerItem
import app.ui.helper.logFatal
import app.ui.helper.toJson2 as toJson
import com.brirevio.design.digital.businessadsmaker.ui.BannerDetailsActivity
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.UserDetails
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity

class ActivityClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = target as SettingActivity
                val f = SettingActivity.DEFAULT_FLAG
                // Clears the ActivityOpen flag with commit, which writes synchronously, so the
                // stored value is already false before the store page opens.
                val editor = activity.getSharedPreferences("MySetting", 0).edit()
                editor.putBoolean("ActivityOpen", false)
                editor.commit()
                // Tries the market: scheme first; if no app on the device handles it, the
                // ActivityNotFoundException branch opens the web listing for the same package id.
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                        )
                    )
                }
            }
            1 -> {
                val activity = target as StoriesActivity
                val i2 = StoriesActivity.INITIAL_TAB
                val intent = Intent(activity, BannerDetailsActivity::class.java)
                intent.putExtra("isFromDialog", true)
                Log.d(
                    activity.screenName,
                    "bindCallbacks: child == " + activity.stickerView.stickers.size
                )
                val dataList = ArrayList<ListOfData>()
                dataList.clear()
                // Keeps only stickers that carry a text sticker, so image-only stickers add
                // nothing to the list; every entry must be a StickerItem or the cast throws.
                for (o in activity.stickerView.stickers) {
                    val stickerItem = o as StickerItem
                    logFatal("bindCallbacks: child == " + stickerItem.hasTextSticker())
                    if (stickerItem.hasTextSticker()) {
                        logFatal("bindCallbacks: child = " + stickerItem.mBaseTextSticker.text)
                        dataList.add(ListOfData(stickerItem.mBaseTextSticker.text.toString()))
                    }
                }
                logFatal("bindCallbacks: child ===== " + dataList.toJson())
                // The collected texts travel as one serialized string in the items extra, and
                // request code 20 identifies the result when BannerDetailsActivity returns.
                intent.putExtra("items", dataList.toJson())
                activity.startActivityForResult(intent, 20)
            }
            2 -> {
                val activity = target as UserDetails
                val i2 = UserDetails.DEFAULT_MODE
                // Asks for permission only when it is missing; if it is already held, this click
                // does nothing.
                if (!activity.hasStoragePermission()) {
                    activity.requestStoragePermission()
                }
            }
            else -> {
                val alertDialog = target as AlertDialog
                val n = ViewActivity.DEFAULT_INDEX
                alertDialog.dismiss()
            }
        }
    }
}
