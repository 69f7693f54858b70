/*
 * Logs a SplashWorker download's progress as an integer percentage under the worker's tag.
 */
package app.model;

import android.util.Log;

import com.brirevio.design.digital.businessadsmaker.workers.SplashWorker;

import app.util.StringBuilders;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class SplashProgressListener implements OnProgressListener {
    public final SplashWorker worker;

    public SplashProgressListener(SplashWorker splashWorker) {
        this.worker = splashWorker;
    }

    @Override
    public final void onProgress(Progress progressEvent) {
        // Truncating long division: 750 of 1000 bytes logs 75, and totalBytes of 0 throws
        // ArithmeticException.
        long percent = progressEvent.currentBytes * 100 / progressEvent.totalBytes;
        Log.d(worker.tag, StringBuilders.createBuilder("downloadTask: ").append(percent).toString());
    }
}
