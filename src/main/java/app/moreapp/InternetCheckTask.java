/*
 * A background task checks connectivity. Only when a network is available does it flag the
 * activity as fetching and start loading the app list; with no network it does nothing.
 */
package app.moreapp;

import android.os.AsyncTask;

import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

import util.NetworkUtil;

public final class InternetCheckTask extends AsyncTask<Void, Void, Void> {
    public final MoreAppActivity activity;

    @Override
    public final Void doInBackground(Void... params) {
        if (NetworkUtil.isNetworkAvailable(this.activity.activityRef)) {
            this.activity.isFetching = true;
            MoreAppActivity.loadAppData(this.activity);
        }
        return null;
    }

    public InternetCheckTask(MoreAppActivity activity) {
        this.activity = activity;
    }
}
