/*
 * Keeps a list of live activities, adding each when it is created and removing it when it is
 * destroyed, so the list runs from oldest to newest. getTopActivity walks the list from the newest
 * end and returns the first activity that ActivityUtils.isActivityValid accepts. The list fills
 * only after this object is registered with Application.registerActivityLifecycleCallbacks. Other
 * lifecycle events are ignored.
 */
package permission;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

import gi.NoActivityException;
import gi.NoResumedActivityException;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The list keeps creation order, and removal goes by equals, so each destroy event removes one
     * entry.
     */
    public ArrayList<Activity> activities = new ArrayList<>();

    /**
     * Throws NoActivityException when nothing is tracked, and NoResumedActivityException when
     * there are entries but none passes the validity check; it never returns null.
     */
    public final Activity getTopActivity() {
        ArrayList<Activity> arrayList = this.activities;
        if (arrayList == null || arrayList.size() == 0) {
            throw new NoActivityException();
        }
        this.activities.toString();
        // Scanning backwards favours the most recently created activity that is still valid.
        for (int i = this.activities.size() - 1; i >= 0; i--) {
            Activity activity = this.activities.get(i);
            if (ActivityUtils.isActivityValid(activity)) {
                Objects.requireNonNull(activity);
                return activity;
            }
        }
        throw new NoResumedActivityException();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.activities.add(activity);
        Objects.requireNonNull(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        this.activities.remove(activity);
        Objects.requireNonNull(activity);
    }

    /**
     * Paused, resumed, started, stopped and saved-state events leave the list unchanged; whether
     * an activity is usable is decided at lookup time instead.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
