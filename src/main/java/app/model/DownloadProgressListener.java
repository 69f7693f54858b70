package app.model;

import android.util.Log;

import com.brirevio.design.digital.businessadsmaker.workers.DownloadWorker;

import b.StringBuilders;

import d5.ProgressEvent;
import d5.ProgressListener;

/**
 * Logs download progress of a DownloadWorker as a whole percent under the worker's log tag.
 */
public final class DownloadProgressListener implements ProgressListener {
    public final DownloadWorker worker;

    public DownloadProgressListener(DownloadWorker downloadWorker) {
        this.worker = downloadWorker;
    }

    @Override
    public final void onProgress(ProgressEvent progressEvent) {
        // Multiplying before dividing keeps precision in integer math: 512 of 2048 bytes gives 25.
        long percent = progressEvent.downloaded * 100 / progressEvent.total;
        Log.d(worker.TAG, StringBuilders.createBuilder("downloadTask: ").append(percent).toString());
    }
}
