// Stand-in for PRDownloader (com.downloader, not served by the registry).
// DownloadRequest: one download. start() runs it on PRDownloader's background threads with
// HttpURLConnection (following redirects), writes <dirPath>/<fileName> through a ".temp" file,
// and reports progress, completion or the Error on the main looper. cancel() stops it quietly.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * This stub has no pause, resume or start and cancel listeners. It always downloads from byte
 * zero, truncating any leftover ".temp" file. PRDownloader, by contrast, keeps partial downloads
 * and resumes them.
 */
public class DownloadRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int MAX_REDIRECTS = 10;
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Object tag;
    private final Map<String, List<String>> headers;
    private final int readTimeout;
    private final int connectTimeout;
    private final String userAgent;
    private final int downloadId;

    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private volatile Status status = Status.UNKNOWN;
    private volatile boolean cancelled;
    private Future<?> future;
    private long downloadedBytes;
    private long totalBytes = -1;

    DownloadRequest(DownloadRequestBuilder builder) {
        PRDownloaderConfig config = PRDownloader.config();
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        tag = builder.tag;
        headers = builder.headers;
        readTimeout = builder.readTimeout > 0 ? builder.readTimeout : config.getReadTimeout();
        connectTimeout = builder.connectTimeout > 0 ? builder.connectTimeout : config.getConnectTimeout();
        userAgent = builder.userAgent != null ? builder.userAgent : config.getUserAgent();
        // The id here is the plain String.hashCode of url, dirPath and fileName joined by
        // File.separator. PRDownloader instead hashes the MD5 hex digest of that string, so ids
        // from this stub do not match the library's, although equal inputs still give equal ids.
        downloadId = (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }

    public DownloadRequest setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    public OnProgressListener getOnProgressListener() {
        return onProgressListener;
    }

    /** Queues the download; returns its id. */
    public int start(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        status = Status.QUEUED;
        PRDownloader.register(this);
        future = PRDownloader.executor().submit(this::run);
        return downloadId;
    }

    public void cancel() {
        cancelled = true;
        status = Status.CANCELLED;
        if (future != null) {
            future.cancel(true);
        }
        new File(tempPath()).delete();
        PRDownloader.unregister(this);
    }

    public String getUrl() {
        return url;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public Object getTag() {
        return tag;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public Status getStatus() {
        return status;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    private String tempPath() {
        return dirPath + File.separator + fileName + ".temp";
    }

    private void run() {
        if (cancelled) {
            return;
        }
        status = Status.RUNNING;
        HttpURLConnection connection = null;
        try {
            connection = open();
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                Error error = new Error();
                error.setServerError(true);
                error.setResponseCode(code);
                error.setHeaderFields(connection.getHeaderFields());
                error.setServerErrorMessage(readError(connection));
                fail(error);
                return;
            }
            totalBytes = connection.getContentLengthLong();
            File dir = new File(dirPath);
            if (!dir.exists() && !dir.mkdirs() && !dir.exists()) {
                throw new IOException("Cannot create " + dirPath);
            }
            File temp = new File(tempPath());
            byte[] buffer = new byte[8192];
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    downloadedBytes += read;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        reportProgress();
                    }
                }
            }
            if (cancelled) {
                return;
            }
            File target = new File(dirPath, fileName);
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot rename " + temp + " to " + target);
            }
            reportProgress();
            status = Status.COMPLETED;
            MAIN.post(() -> {
                PRDownloader.unregister(this);
                if (!cancelled && onDownloadListener != null) {
                    onDownloadListener.onDownloadComplete();
                }
            });
        } catch (IOException | RuntimeException e) {
            if (cancelled) {
                return;
            }
            new File(tempPath()).delete();
            Error error = new Error();
            error.setConnectionError(true);
            error.setConnectionException(e);
            fail(error);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private HttpURLConnection open() throws IOException {
        URL current = new URL(url);
        for (int i = 0; i <= MAX_REDIRECTS; i++) {
            HttpURLConnection connection = (HttpURLConnection) current.openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setInstanceFollowRedirects(false);
            if (userAgent != null) {
                connection.addRequestProperty("User-Agent", userAgent);
            }
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                for (String value : header.getValue()) {
                    connection.addRequestProperty(header.getKey(), value);
                }
            }
            connection.connect();
            int code = connection.getResponseCode();
            boolean redirect = code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                    || code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308;
            String location = connection.getHeaderField("Location");
            if (!redirect || location == null) {
                return connection;
            }
            connection.disconnect();
            current = new URL(current, location);
        }
        throw new IOException("Too many redirects: " + url);
    }

    private static String readError(HttpURLConnection connection) {
        try (InputStream err = connection.getErrorStream()) {
            if (err == null) {
                return connection.getResponseMessage();
            }
            StringBuilder sb = new StringBuilder();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = err.read(buffer)) != -1 && sb.length() < 64 * 1024) {
                sb.append(new String(buffer, 0, read, java.nio.charset.StandardCharsets.UTF_8));
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        }
    }

    private void reportProgress() {
        OnProgressListener listener = onProgressListener;
        if (listener == null) {
            return;
        }
        Progress progress = new Progress(downloadedBytes, totalBytes);
        MAIN.post(() -> {
            if (!cancelled) {
                listener.onProgress(progress);
            }
        });
    }

    private void fail(Error error) {
        status = Status.FAILED;
        MAIN.post(() -> {
            PRDownloader.unregister(this);
            if (!cancelled && onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
        });
    }
}
