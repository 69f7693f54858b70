package app.model;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.ListenableWorker;

import com.brirevio.design.digital.businessadsmaker.workers.DownloadWorker;

import b.StringBuilders;

import d5.DownloadCallback;
import d5.DownloadError;

import gl.Continuation;

import java.io.File;

import pl.Intrinsics;

/**
 * Ends a suspended DownloadWorker run: resumes the continuation with Success or Failure once the
 * font archive has been handled.
 */
public final class DownloadCompletionCallback implements DownloadCallback {
    public final Continuation<ListenableWorker.Result> continuation;
    public final String fileName;
    public final DownloadWorker worker;

    public DownloadCompletionCallback(DownloadWorker worker, String str, Continuation<? super ListenableWorker.Result> continuationWithDispatchedContinuation) {
        this.worker = worker;
        this.fileName = str;
        this.continuation = (Continuation<ListenableWorker.Result>) continuationWithDispatchedContinuation;
    }

    @Override
    public final void onError(DownloadError downloadError) {
        String TAG = worker.TAG;
        StringBuilder sb = StringBuilders.createBuilder("onError: ");
        sb.append(downloadError != null ? downloadError.message : null);
        Log.e(TAG, sb.toString());
        if (downloadError != null) {
            continuation.resumeWith(new ListenableWorker.Result.Failure());
        }
    }

    @Override
    public final void download() {
        try {
            // Source is the cached download named by fileName; target is the download_font
            // directory in the same cache.
            DownloadWorker.install(worker, new File(worker.getApplicationContext().getCacheDir() + '/' + fileName), new File(worker.getApplicationContext().getCacheDir() + "/download_font"));
            SharedPreferences sharedPreferences = (SharedPreferences) worker.sharedPreferences.getValue();
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
            sharedPreferences.edit().putBoolean("isDone", true).apply();
            SharedPreferences sharedPreferences2 = (SharedPreferences) worker.sharedPreferences.getValue();
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "<get-sharedPreferences>(...)");
            // Clears the stored fonts string once the install has succeeded.
            sharedPreferences2.edit().putString("fonts", "").apply();
            continuation.resumeWith(new ListenableWorker.Result.Success());
        } catch (Exception e) {
            e.printStackTrace();
            continuation.resumeWith(new ListenableWorker.Result.Failure());
        }
    }
}
