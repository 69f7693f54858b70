/*
 * Tracks the most recently started or resumed activity through activity lifecycle callbacks and
 * updates counters shared on App when the lifecycle it observes stops. onActivityStarted and
 * onActivityResumed store the activity, and onActivityDestroyed clears it. onStop reads that
 * activity to copy its configuration-change flag into App, then decrements
 * App.startedActivityCount and logs once the count reaches zero outside a configuration change.
 */
package com.brirevio.design.digital.businessadsmaker.ads

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brirevio.design.digital.businessadsmaker.App
import java.text.SimpleDateFormat
import java.util.Date

class AppOpenManager : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Null until an activity starts, and null again after any activity is destroyed; onStop only
     * reads it when it is non-null.
     */
    var currentActivity: Activity? = null
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        try {
            if (currentActivity != null) {
                // Copied before the decrement so the zero-count check below can tell a
                // configuration change from the last activity stopping.
                App.isChangingConfigurations = currentActivity!!.isChangingConfigurations
            }
            // Decremented with no lower bound; for example, a count of 1 becomes 0, which logs
            // ON_STOP unless a configuration change is in progress.
            App.startedActivityCount--
            if (App.startedActivityCount == 0 && !App.isChangingConfigurations) {
                Log.d("TAG", "OnLifecycleEvent: ON_STOP")
            }
        }catch (e:Exception){

        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        try {
            // No activity service is available here, so this cast always fails
            val activityService: Any? = null
            activityService as ActivityManager
        }catch (e:Exception){
            try {
                e.printStackTrace()
                val builder = StringBuilder()
                builder.append("onResume: fromQureka onStart ")
                val format = SimpleDateFormat("dd/MM/yyyy")
                val date = Date()
                format.format(date)
                throw NullPointerException()
            } catch (e1: Exception) {
                return
            }
        }
        throw NullPointerException()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("AppOpenManager", "onActivityCreated: ")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("AppOpenManager", "onActivityStarted: ")
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d("AppOpenManager", "onActivityResumed: ")
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("AppOpenManager", "onActivityPaused: ")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("AppOpenManager", "onActivityStopped: ")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("AppOpenManager", "onActivitySaveInstanceState: ")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("AppOpenManager", "onActivityDestroyed: ")
        // Cleared whichever activity is destroyed, so onStop leaves App.isChangingConfigurations
        // unchanged until another activity starts or resumes.
        currentActivity = null
    }
}
