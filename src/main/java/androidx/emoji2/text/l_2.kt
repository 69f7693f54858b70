/*
 * A Runnable holding a target and a kind. run casts the target to the type each kind expects and
 * performs one deferred step. Kinds other than 3, 4 and 5 are ignored.
 */
package androidx.emoji2.text

import android.content.Context
import android.view.View
import app.sticker.StickerItem
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity

/**
 * The app's own delayed UI step (an R8 lambda group kept under this name; not part of emoji2).
 * kind 3: the editor's animation preview starts once the canvas has settled (posted 1500 ms after
 * the preview button): the progress overlay goes, back is enabled again, and the chosen animation
 * is applied and played. kind 4: a curved text sticker ends its curve adjustment after its radius
 * was set.
 */
class l_2(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                val activity = target as StoriesActivity
                // A finishing editor is left alone, so the deferred step never touches the views
                // or starts an animation on a closing screen.
                if (activity.isFinishing) return
                activity.binding.storyContent.progressBar11.visibility = View.GONE
                activity.binding.storyContent.ibBack.isEnabled = true
                // The overlay is hidden and back is enabled first. Then onAnimationSelect replays
                // the stored animType, with false as its flag.
                activity.onAnimationSelect(false, activity.animType)
            }
            4 -> {
                val sticker = target as StickerItem
                // seekStop ends the adjustment on the sticker's text part, and refresh runs only
                // after that adjustment has ended.
                sticker.mBaseTextSticker.seekStop()
                sticker.refresh()
            }
            5 -> {
                // The wallpaper sheet's lock-screen choice, 400 ms after the sheet closed.
                val activity = target as ViewActivity
                // commit stores the flag synchronously, before setHomeScreenWallpaper runs.
                activity.getSharedPreferences("MySetting", Context.MODE_PRIVATE).edit()
                    .putBoolean("NeedToOpenScreen", false).commit()
                activity.setHomeScreenWallpaper()
            }
        }
    }
}
