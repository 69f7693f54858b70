/*
 * Runs as a WorkManager coroutine worker that clears the cache folder splash_screen and then
 * downloads one file named by the "url" input into the app cache directory. Because the clearing
 * happens on every run before anything else, each run ends in a fresh download or a failure, never
 * an early success. doWork sets up PRDownloader and passes a SafeContinuation to the completion
 * callback, and what reaches that continuation becomes the worker's result. The static unzip
 * writes a zip's file entries flat into a directory under their own names and uses the worker only
 * for its log tag.
 */
package com.brirevio.design.digital.businessadsmaker.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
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

import app.media.VideoFileManager;

import app.model.SplashCompletionCallback;
import app.model.SplashProgressListener;

import com.downloader.DownloadRequest;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;

public final class SplashWorker extends CoroutineWorker {
    public final String tag;
    public final Lazy<SharedPreferences> prefs;

    public SplashWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.tag = "SplashWorker";
        // The "splashDownload" preferences open only on the first getValue call.
        this.prefs = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public final SharedPreferences invoke() {
                return SplashWorker.this.getApplicationContext().getSharedPreferences("splashDownload", 0);
            }
        });
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        Log.d(tag, "doWork: SplashWorker");
        File file = new File(getApplicationContext().getCacheDir() + "/splash_screen");
        if (file.exists()) {
            try {
                File[] files = file.listFiles();
                // A null listing throws a NullPointerException here, which the catch below logs
                // before the download goes ahead.
                if (files.length != 0) {
                    // The folder is listed once and each listed entry is removed.
                    int count = files.length;
                    for (int i = 0; i < count; i++) {
                        Log.d(tag, "doWork: " + files[i].getName());
                        // This runs before the url is checked, so even a run with no url passes
                        // the folder's entries to deleteRecursively.
                        VideoFileManager.instance.deleteRecursively(files[i]);
                    }
                }
            } catch (Exception e) {
                Log.d(tag, "doWork: url 2");
                e.printStackTrace();
            }
        }
        Log.d(tag, "doWork: url 3");
        // Set up the downloader before the request is queued
        Context applicationContext = getApplicationContext();
        // Initialised on every run, with 30-second read and connect timeouts.
        PRDownloader.initialize(applicationContext, PRDownloaderConfig.newBuilder()
                .setReadTimeout(30000).setConnectTimeout(30000).setUserAgent("PRDownloader").build());
        String string = getInputData().getString("url");
        if (string == null) {
            string = "";
        }
        String urlString = string;
        // A missing "url" was mapped to "" above, so both cases end in failure.
        if (Intrinsics.areEqual(urlString, "")) {
            return ListenableWorker.Result.failure();
        }
        String finalDir = String.valueOf(getApplicationContext().getCacheDir());
        String lastPathSegment = Uri.parse(urlString).getLastPathSegment();
        // The download is saved in the cache root, not in splash_screen, under the URL's last path
        // segment, for example intro.zip for a path ending in /media/intro.zip.
        String fileName = lastPathSegment != null ? lastPathSegment : "";
        // Lets the completion callback resume this coroutine from the downloader's thread.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        DownloadRequest downloadRequest = PRDownloader.download(urlString, finalDir, fileName).build();
        downloadRequest.setOnProgressListener(new SplashProgressListener(this));
        downloadRequest.start(new SplashCompletionCallback(this, fileName, safeContinuation));
        // Yields the value if the callback already resumed, otherwise COROUTINE_SUSPENDED so the
        // worker waits; a resumption with an exception is thrown here.
        Object orThrow = safeContinuation.getOrThrow();
        return orThrow;
    }

    // Extracts the file entries flat into targetDirectory; names starting with a dot are deleted
    public static final void unzip(SplashWorker worker, File zipFile, File targetDirectory) throws IOException {
        // try-with-resources closes the zip stream even when a write fails or the directory check
        // throws.
        try (ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            byte[] buffer = new byte[8192];
            while (true) {
                ZipEntry entry = zipIn.getNextEntry();
                if (entry == null) {
                    // The archive is deleted only after its last entry has been read.
                    zipFile.delete();
                    break;
                }
                if (!entry.isDirectory()) {
                    File filePath = new File(targetDirectory, entry.getName());
                    // Only the last name component is kept, so media/intro.mp4 lands at
                    // targetDirectory/intro.mp4, and same-named entries from different folders
                    // overwrite each other.
                    File f = new File(targetDirectory, filePath.getName());
                    File dir = entry.isDirectory() ? f : f.getParentFile();
                    if (dir.isDirectory() || dir.mkdirs()) {
                        if (!entry.isDirectory()) {
                            try (FileOutputStream out = new FileOutputStream(f)) {
                                int count;
                                // read returns -1 at the end of the current entry, so each file
                                // gets only that entry's bytes.
                                while ((count = zipIn.read(buffer)) != -1) {
                                    out.write(buffer, 0, count);
                                }
                            }
                            if (!StringsKt.startsWith(f.getName(), ".", false)) {
                                StringsKt.split(f.getName(), new String[]{"."}, false, 0);
                                String name = f.getName();
                                f.renameTo(new File(targetDirectory, name));
                            } else {
                                // Extracted hidden files such as .DS_Store are removed straight
                                // after being written.
                                f.delete();
                            }
                        }
                    } else {
                        // A directory that cannot be created stops the extraction, leaving earlier
                        // files and the zip on disk.
                        throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                    }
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
