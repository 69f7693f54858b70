/*
 * Runs as a WorkManager coroutine worker that fetches one file named by the "url" input into the
 * app cache directory, unless the cache folder download_font already holds files. doWork checks
 * that folder, sets up PRDownloader, queues the request and passes a SafeContinuation to the
 * completion callback, and the worker's result is whatever reaches that continuation. The lazily
 * opened "fontDownload" preferences are touched only to reset "isDone" when the folder exists but
 * is empty. The static unzip writes a zip's file entries flat into a directory with a premium
 * suffix and uses the worker only for its log tag.
 */
package com.brirevio.design.digital.businessadsmaker.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.ads2.FontNameReader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.DownloadCompletionCallback;
import app.model.DownloadProgressListener;

import com.downloader.DownloadRequest;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;

public final class DownloadWorker extends CoroutineWorker {
    public final String tag;
    /**
     * Opened on the first getValue, so a run that finds no download_font folder never opens the
     * preferences file.
     */
    public final Lazy<SharedPreferences> prefs;

    public DownloadWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        tag = "DownloadWorker";
        prefs = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public final SharedPreferences invoke() {
                return DownloadWorker.this.getApplicationContext().getSharedPreferences("fontDownload", 0);
            }
        });
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        File file = new File(getApplicationContext().getCacheDir() + "/download_font");
        if (file.exists()) {
            Log.d(tag, "doWork: exists " + file.exists());
            try {
                File[] files = file.listFiles();
                // This reads as files.length == 0: an empty folder clears "isDone" and falls
                // through to a fresh download, while any content ends the run with success.
                if (!(!(files.length == 0))) {
                    SharedPreferences sharedPreferences = prefs.getValue();
                    sharedPreferences.edit().putBoolean("isDone", false).apply();
                } else {
                    // The folder already has content, so nothing is downloaded
                    return new ListenableWorker.Result.Success();
                }
            } catch (Exception e) {
                // If listFiles returns null, the NullPointerException is caught here and the
                // download still goes ahead.
                e.printStackTrace();
            }
        }
        // Set up the downloader before the request is queued
        Context applicationContext = getApplicationContext();
        PRDownloader.initialize(applicationContext, PRDownloaderConfig.newBuilder()
                .setReadTimeout(30000).setConnectTimeout(30000).setUserAgent("PRDownloader").build());
        String string = getInputData().getString("url");
        if (string == null) {
            string = "";
        }
        String urlString = string;
        // A missing "url" became "" above, so both cases end in failure.
        if (Intrinsics.areEqual(urlString, "")) {
            return ListenableWorker.Result.failure();
        }
        String finalDir = String.valueOf(getApplicationContext().getCacheDir());
        // The file is saved under the last path segment, for example a path ending in
        // /fonts/pack.zip gives pack.zip in the cache root rather than in download_font; with no
        // path segment the name is "".
        String lastPathSegment = Uri.parse(urlString).getLastPathSegment();
        String fileName = lastPathSegment != null ? lastPathSegment : "";
        Log.d(tag, "doWork: fir " + finalDir + " " + fileName);
        // Wrapping the intercepted continuation lets the completion callback resume the worker
        // from the downloader's thread.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        DownloadRequest downloadRequest = PRDownloader.download(urlString, finalDir, fileName).build();
        downloadRequest.setOnProgressListener(new DownloadProgressListener(this));
        downloadRequest.start(new DownloadCompletionCallback(this, fileName, safeContinuation));
        // Returns the result at once if the callback already resumed, otherwise
        // COROUTINE_SUSPENDED so the coroutine waits; a resumption with an exception is thrown
        // here.
        Object orThrow = safeContinuation.getOrThrow();
        return orThrow;
    }

    // Extracts the file entries flat into targetDirectory; names starting with a dot are
    // deleted, the others get the premium suffix in front of their extension
    public static final void unzip(DownloadWorker worker, File zipFile, File targetDirectory) throws IOException {
        try (ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            byte[] buffer = new byte[8192];
            while (true) {
                ZipEntry entry = zipIn.getNextEntry();
                if (entry == null) {
                    // The archive is deleted only after its last entry is read; an exception
                    // thrown earlier leaves it in place.
                    zipFile.delete();
                    break;
                }
                if (entry.isDirectory()) {
                    continue;
                }
                File filePath = new File(targetDirectory, entry.getName());
                // Only the last name component is kept, so an entry fonts/Roboto.ttf goes to
                // targetDirectory/Roboto.ttf, and same-named entries from different folders
                // overwrite each other.
                File f = new File(targetDirectory, filePath.getName());
                File dir = entry.isDirectory() ? f : f.getParentFile();
                if (dir.isDirectory() || dir.mkdirs()) {
                    if (!entry.isDirectory()) {
                        try (FileOutputStream out = new FileOutputStream(f)) {
                            int count;
                            // read returns -1 at the end of the current entry, so each file
                            // receives only its own entry's bytes.
                            while ((count = zipIn.read(buffer)) != -1) {
                                out.write(buffer, 0, count);
                            }
                        }
                        Log.d(worker.tag, "unzip: " + new FontNameReader().readFontFamily(f.getAbsolutePath()));
                        if (!StringsKt.startsWith(f.getName(), ".", false)) {
                            List<String> list = StringsKt.split(f.getName(), new String[]{"."}, false, 0);
                            // Splitting Roboto.ttf on dots gives [Roboto, ttf], so it becomes
                            // Roboto_kriadl_premium.ttf; a name without a dot splits into one part
                            // and keeps its name.
                            f.renameTo(new File(targetDirectory, list.size() >= 2 ? list.get(0) + "_kriadl_premium." + list.get(1) : f.getName()));
                        } else {
                            f.delete();
                        }
                    }
                } else {
                    // A directory that cannot be created stops the whole extraction, leaving files
                    // already written and the zip behind.
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                }
            }
        }
        // Remove files whose path starts with a dot
        File[] files = targetDirectory.listFiles();
        if (files != null) {
            for (File element : files) {
                if (StringsKt.startsWith(element.getAbsolutePath(), ".", false)) {
                    element.delete();
                }
            }
        }
    }
}
