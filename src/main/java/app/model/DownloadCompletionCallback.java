/*
 * Connects a file download to a suspended worker. When the download finishes, the archive named by
 * fileName in the app cache is unzipped into the cache's download_font folder, two preference
 * entries are written, and the worker's continuation resumes with Success. A download error is
 * logged with its server message and resumes the continuation with Failure. Any exception thrown
 * while unzipping or saving also resumes it with Failure.
 */
package app.model;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.ListenableWorker;

import com.brirevio.design.digital.businessadsmaker.workers.DownloadWorker;

import app.util.StringBuilders;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import kotlin.coroutines.Continuation;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCompletionCallback implements OnDownloadListener {
    public final Continuation<ListenableWorker.Result> continuation;
    public final String fileName;
    public final DownloadWorker worker;

    public DownloadCompletionCallback(DownloadWorker worker, String str, Continuation<? super ListenableWorker.Result> continuationWithDispatchedContinuation) {
        this.worker = worker;
        this.fileName = str;
        // The wildcard type is cast so resumeWith can be handed ListenableWorker results directly.
        this.continuation = (Continuation<ListenableWorker.Result>) continuationWithDispatchedContinuation;
    }

    @Override
    public final void onError(Error downloadError) {
        String TAG = worker.tag;
        StringBuilder sb = StringBuilders.createBuilder("onError: ");
        sb.append(downloadError != null ? downloadError.getServerErrorMessage() : null);
        Log.e(TAG, sb.toString());
        // The continuation is only resumed for a non-null error; a null error is just logged as
        // onError: null.
        if (downloadError != null) {
            continuation.resumeWith(new ListenableWorker.Result.Failure());
        }
    }

    @Override
    public final void onDownloadComplete() {
        try {
            // Unzip runs first, so if it throws, neither flag is written and the catch resumes
            // with Failure.
            DownloadWorker.unzip(worker, new File(worker.getApplicationContext().getCacheDir() + "/" + fileName), new File(worker.getApplicationContext().getCacheDir() + "/download_font"));
            SharedPreferences sharedPreferences = (SharedPreferences) worker.prefs.getValue();
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
            // apply writes to disk asynchronously, so Success can be reported before isDone and
            // the cleared fonts entry are persisted.
            sharedPreferences.edit().putBoolean("isDone", true).apply();
            SharedPreferences sharedPreferences2 = (SharedPreferences) worker.prefs.getValue();
            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "<get-sharedPreferences>(...)");
            sharedPreferences2.edit().putString("fonts", "").apply();
            continuation.resumeWith(new ListenableWorker.Result.Success());
        } catch (Exception e) {
            e.printStackTrace();
            continuation.resumeWith(new ListenableWorker.Result.Failure());
        }
    }
}
