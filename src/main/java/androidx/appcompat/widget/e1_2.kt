/*
 * A Runnable holding a target and a kind. run casts the target to the screen that kind belongs to
 * and does one follow-up step there. Kinds other than 3, 4 and 6 do nothing.
 */
package androidx.appcompat.widget

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity

/**
 * The app's own delayed UI step (an R8 lambda group kept under this name; not part of AppCompat).
 * kind 3: when the editor resumes, its preview and export buttons are turned back on unless an
 * export is running.
 */
class e1_2(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                val activity = target as StoriesActivity
                // The buttons stay off while the activity is finishing or an export is running, so
                // they are never re-enabled in the middle of an export.
                if (!activity.isFinishing && !activity.isExporting) {
                    activity.binding.storyContent.btnPreview.isEnabled = true
                    activity.binding.storyContent.btnExport.isEnabled = true
                }
            }
            // kind 4 (UserDetailsSaveClick): the details were saved online by a user without a
            // subscription, so an interstitial comes first; then the screen closes with result 4303.
            4 -> {
                val activity = target as com.brirevio.design.digital.businessadsmaker.ui.UserDetails
                // The 4303 result and finish run only inside the completion callback, so the
                // screen closes after the interstitial step is over.
                app.ads.NativeAdHelper.showInterstitial(activity, "ca-app-pub-0000000000000000/0000000000") {
                    activity.setResult(4303)
                    activity.finish()
                }
            }
            // kind 6 (ViewActivity's wallpaper sheet, home-screen choice, 400 ms after it closed)
            6 -> {
                val activity = target as com.brirevio.design.digital.businessadsmaker.ui.ViewActivity
                // commit writes the flag synchronously, so it is stored before setWallpaper(false)
                // runs.
                activity.getSharedPreferences("MySetting", android.content.Context.MODE_PRIVATE).edit()
                    .putBoolean("NeedToOpenScreen", false).commit()
                activity.setWallpaper(false)
            }
        }
    }
}
