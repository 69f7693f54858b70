/*
 * Opens a download connection, instrumented for Firebase Performance Monitoring, that resumes from
 * the request's byte offset and sends a user agent, then exposes the response code and headers.
 * Connect must run first, because the other methods read the connection it stores.
 */
package app.download;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.request.DownloadRequest;

import app.config.DownloadConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public final class DownloadConnection implements Connection {
    public URLConnection connection;

    @Override
    public final void connect(DownloadRequest request) throws IOException {
        this.connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(request.url).openConnection());
        this.connection.setReadTimeout(request.readTimeout);
        this.connection.setConnectTimeout(request.connectTimeout);
        // Locale.ENGLISH keeps the digits ASCII; an offset of 1024 gives "bytes=1024-", an
        // open-ended range from that byte.
        String str = String.format(Locale.ENGLISH, "bytes=%d-", request.offset);
        this.connection.addRequestProperty("Range", str);
        URLConnection uRLConnection = this.connection;
        // A missing user agent falls back to the shared config value, which is created once under
        // a lock with a second null check, and the value is written back into the request.
        if (request.userAgent == null) {
            DownloadConfig config = DownloadConfig.instance;
            if (config.userAgent == null) {
                synchronized (DownloadConfig.class) {
                    if (config.userAgent == null) {
                        config.userAgent = "PRDownloader";
                    }
                }
            }
            request.userAgent = config.userAgent;
        }
        uRLConnection.addRequestProperty("User-Agent", request.userAgent);
        // Timeouts and headers come first because URLConnection refuses new request properties
        // once it is connected.
        this.connection.connect();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Returns a fresh, unconnected instance rather than a copy of the open connection.
        return new DownloadConnection();
    }

    @Override
    public final int getResponseCode() throws IOException {
        if (this.connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) this.connection).getResponseCode();
        }
        return 0;
    }

    @Override
    public final String getHeader(String name) {
        return this.connection.getHeaderField(name);
    }
}
