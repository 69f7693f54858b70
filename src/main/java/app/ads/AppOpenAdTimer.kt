/*
 * Counts down five seconds and then asks the application's app open ad manager to show an ad over
 * the given activity. Once the ad flow reports it has finished, it runs the caller's callback.
 * Nothing is shown and the callback is not run when AppConfig.purchased is true or when the
 * application's current activity is one of the excluded screens.
 */
package app.ads

import android.app.Activity
import android.os.CountDownTimer
import com.brirevio.design.digital.businessadsmaker.App
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionNewActivity
import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity
import com.brirevio.design.digital.businessadsmaker.ui.TrailNewActivity
import app.ui.helper.logDebugMarker
import config.AppConfig
import java.util.concurrent.TimeUnit

class AppOpenAdTimer(
    private val activity: Activity,
    private val onFinishCallback: () -> Unit
) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        val adShowing = NativeAdHelper.fullAdShowing
    }

    override fun onFinish() {
        val adShowing = NativeAdHelper.fullAdShowing
        "Here Finisgh".logDebugMarker()
        // The cast requires the activity's application to be App; any other Application class
        // throws ClassCastException here.
        val app = activity.application as App
        if (!AppConfig.purchased) {
            val currentActivity = app.currentActivity
            // No app open ad over the main screen or the subscription/trial screens
            if (currentActivity is TrailNewActivity || currentActivity is SubscriptionNewActivity
                || currentActivity is MainActivity || currentActivity is SubscriptionActivity ||
                currentActivity is TrailActivity){
                return
            }
            // onFinishCallback runs only from this listener, so it depends on showAdIfReady
            // calling onFinished.
            app.appOpenAdManager.showAdIfReady(activity, object : App.AdCompletionListener {
                override fun onFinished() {
                    "OnNExt in Finish".logDebugMarker()
                    onFinishCallback.invoke()
                }
            })
        }
    }
}
