/*
 * Starts the splash's remote-config fetch and activation and hands the completion to
 * ListenerAdapter with kind 0.
 */
package startup

import android.app.Activity
import app.dispatch.ListenerAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity

/**
 * Start-up work once the splash is online: fetches the remote config and lets ListenerAdapter
 * read the subscription-offer switch from it.
 */
class StartupHelper {
    fun start(activity: Activity, splash: SplashActivity) {
        // The listener is registered with activity, so it is dropped if that activity stops before
        // the task completes.
        splash.remoteConfig.fetchAndActivate()
            .addOnCompleteListener(activity, ListenerAdapter(splash, 0) as OnCompleteListener<Boolean>)
    }
}
