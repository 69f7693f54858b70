/*
 * Logs download progress for a DownloadWorker as a whole-number percentage under the worker's log
 * tag.
 */
package app.model;

import android.util.Log;

import com.brirevio.design.digital.businessadsmaker.workers.DownloadWorker;

import app.util.StringBuilders;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class DownloadProgressListener implements OnProgressListener {
    public final DownloadWorker worker;

    public DownloadProgressListener(DownloadWorker downloadWorker) {
        this.worker = downloadWorker;
    }

    @Override
    public final void onProgress(Progress progressEvent) {
        // Long integer division truncates, so 1000 of 3000 bytes logs 33; a totalBytes of 0 throws
        // ArithmeticException.
        long percent = progressEvent.currentBytes * 100 / progressEvent.totalBytes;
        Log.d(worker.tag, StringBuilders.createBuilder("downloadTask: ").append(percent).toString());
    }
}
