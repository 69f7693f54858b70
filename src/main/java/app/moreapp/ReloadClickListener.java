/*
 * Handles the reload button by checking connectivity on a background AsyncTask. With a network it
 * loads the app list from that background thread; without one it posts a toast to the UI thread.
 */
package app.moreapp;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

import util.NetworkUtil;

public final class ReloadClickListener implements View.OnClickListener {
    public final MoreAppActivity activity;

    @Override
    @SuppressLint("StaticFieldLeak")
    public final void onClick(View view) {
        (new AsyncTask<Void, Void, Void>() {
            @Override
            public final Void doInBackground(Void... params) {
                // Connectivity is checked twice, once for the log and once for the branch, so the
                // two can differ if the network changes in between.
                Log.d("MoreAppActivity", "doInBackground: " + NetworkUtil.isNetworkAvailable(activity.activityRef));
                if (NetworkUtil.isNetworkAvailable(activity.activityRef)) {
                    MoreAppActivity.loadAppData(ReloadClickListener.this.activity);
                } else {
                    // The toast goes through runOnUiThread because doInBackground runs off the
                    // main thread.
                    ReloadClickListener.this.activity.runOnUiThread(new ReloadNoInternetToast(ReloadClickListener.this));
                }
                return null;
            }
        }).execute(new Void[0]);
    }

    public ReloadClickListener(MoreAppActivity activity) {
        this.activity = activity;
    }
}
