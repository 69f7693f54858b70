/*
 * Shows a short toast asking the user to turn on internet. It uses the activity reached through
 * the reload listener that created it, and is posted to the UI thread.
 */
package app.moreapp;

import android.widget.Toast;

public final class ReloadNoInternetToast implements Runnable {
    public final ReloadClickListener task;

    @Override
    public final void run() {
        Toast.makeText(this.task.activity.activityRef, "Please turn on internet.", Toast.LENGTH_SHORT).show();
    }

    public ReloadNoInternetToast(ReloadClickListener task) {
        this.task = task;
    }
}
