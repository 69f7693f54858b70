package app.model;

import android.util.Log;

import com.brirevio.design.digital.businessadsmaker.workers.SplashWorker;

import b.StringBuilders;

import d5.ProgressEvent;
import d5.ProgressListener;

/**
 * Logs download progress of a SplashWorker as a whole percent under the worker's log tag.
 */
public final class SplashProgressListener implements ProgressListener {
    public final SplashWorker worker;

    public SplashProgressListener(SplashWorker splashWorker) {
        this.worker = splashWorker;
    }

    @Override
    public final void onProgress(ProgressEvent progressEvent) {
        // Multiplying first keeps integer precision: 300 of 1200 bytes logs 25.
        long percent = progressEvent.downloaded * 100 / progressEvent.total;
        Log.d(worker.TAG, StringBuilders.createBuilder("downloadTask: ").append(percent).toString());
    }
}
