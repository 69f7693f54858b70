// Stand-in for the Trinity video exporter (com.trinity.editor, native, not served by the
// registry). TrinityVideoExport: no encoder is rebuilt. export() copies the first clip of the
// last editor timeline to info.path when that clip is already a video file (otherwise it writes
// nothing), reporting progress and completion (or failure / cancel) on the main thread.
package com.trinity.editor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.trinity.listener.OnExportListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public class TrinityVideoExport {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private volatile boolean running;

    public TrinityVideoExport(Context context) {
        this.context = context;
    }

    /** Starts the export; returns 0, or -1 when one is already running. */
    public int export(VideoExportInfo info, OnExportListener listener) {
        if (running) {
            return -1;
        }
        running = true;
        cancelled = false;
        List<MediaClip> clips = VideoEditor.sLastClips;
        new Thread(() -> {
            boolean ok = true;
            try {
                post(() -> listener.onExportProgress(0f));
                MediaClip first = clips.isEmpty() ? null : clips.get(0);
                if (first != null && first.getPath() != null && isVideo(first.getPath()) && info.path != null) {
                    copy(new File(first.getPath()), new File(info.path), listener);
                }
            } catch (IOException e) {
                ok = false;
            } finally {
                running = false;
            }
            if (cancelled) {
                post(listener::onExportCanceled);
            } else if (ok) {
                post(() -> {
                    listener.onExportProgress(1f);
                    listener.onExportComplete();
                });
            } else {
                post(listener::onExportFailed);
            }
        }, "trinity-export").start();
        return 0;
    }

    public void cancel() {
        cancelled = true;
    }

    public void release() {
        cancelled = true;
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    private static boolean isVideo(String path) {
        String lower = path.toLowerCase(Locale.US);
        return lower.endsWith(".mp4") || lower.endsWith(".m4v") || lower.endsWith(".3gp")
                || lower.endsWith(".mov") || lower.endsWith(".webm") || lower.endsWith(".mkv");
    }

    private void copy(File source, File target, OnExportListener listener) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long total = Math.max(1, source.length());
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (cancelled) {
                    return;
                }
                out.write(buffer, 0, read);
                done += read;
                float progress = Math.min(0.99f, done / (float) total);
                post(() -> listener.onExportProgress(progress));
            }
        }
    }
}
