/*
 * Wraps an HttpURLConnection so that its use is timed and recorded into a metrics recorder whose
 * URL is set at construction. The first call to connect or to a method that runs
 * recordRequestMethod resets the shared timer and stores the request start. getResponseCode and
 * getResponseMessage store the response start once. Streams from the connection are wrapped
 * together with the same recorder and timer, while non-stream content and disconnect set the
 * completion time and build the metric directly. Each caught IOException sets the completion time,
 * is logged through HttpMetricsUtils and is rethrown unchanged.
 */
package perf.network;

import android.os.Build;

import logging.PerfLogger;

import metrics.NetworkMetricsRecorder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;

import timing.ElapsedTimer;

/**
 * Captures and sends network metrics from a {@link HttpURLConnection}. Supports HTTP and HTTPS
 * requests.
 */
public final class InstrumentedHttpConnection {

    public static final PerfLogger logger = PerfLogger.getInstance();
    public final HttpURLConnection connection;
    public final NetworkMetricsRecorder metrics;
    public final ElapsedTimer timer;
    /**
     * -1 marks a time not yet taken; each of these two fields is written only once from the timer.
     */
    public long requestStartTime = -1;
    public long responseStartTime = -1;

    public InstrumentedHttpConnection(
            HttpURLConnection connection, ElapsedTimer timer, NetworkMetricsRecorder metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        metrics.setUrl(connection.getURL().toString());
    }

    public void connect() throws IOException {
        // Only the first of connect or recordRequestMethod starts the clock, so repeated calls do
        // not move the start.
        if (requestStartTime == -1) {
            timer.reset();
            requestStartTime = timer.startTime;
            metrics.setRequestStartTime(requestStartTime);
        }

        try {
            connection.connect();
        } catch (IOException e) {
            // A failed connect still records a completion time, so the logged error has both start
            // and end.
            metrics.setResponseCompletedTime(timer.getElapsed());
            HttpMetricsUtils.logError(metrics);
            throw e;
        }
    }

    public void disconnect() {
        // Completion is set before build, so the built metric ends at the moment of disconnect.
        metrics.setResponseCompletedTime(timer.getElapsed());

        metrics.build();
        connection.disconnect();
    }

    public Object getContent() throws IOException {
        recordRequestMethod();
        metrics.setResponseCode(connection.getResponseCode());
        try {
            Object content = connection.getContent();
            // A stream result is wrapped so reading from it can be measured; this branch does not
            // build the metric itself.
            if (content instanceof InputStream) {
                metrics.setContentType(connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, metrics, timer);
            } else {
                metrics.setContentType(connection.getContentType());
                // For other content the length header is recorded (HttpURLConnection gives -1 when
                // it is unknown) and the metric is built at once.
                metrics.setResponsePayloadBytes(connection.getContentLength());
                metrics.setResponseCompletedTime(timer.getElapsed());
                metrics.build();
                return content;
            }
        } catch (IOException e) {
            metrics.setResponseCompletedTime(timer.getElapsed());
            HttpMetricsUtils.logError(metrics);
            throw e;
        }
    }

    @SuppressWarnings("rawtypes")
    public Object getContent(Class[] types) throws IOException {
        recordRequestMethod();
        metrics.setResponseCode(connection.getResponseCode());
        try {
            Object content = connection.getContent(types);
            if (content instanceof InputStream) {
                metrics.setContentType(connection.getContentType());
                return new InstrumentedInputStream((InputStream) content, metrics, timer);
            } else {
                metrics.setContentType(connection.getContentType());
                metrics.setResponsePayloadBytes(connection.getContentLength());
                metrics.setResponseCompletedTime(timer.getElapsed());
                metrics.build();
                return content;
            }
        } catch (IOException e) {
            metrics.setResponseCompletedTime(timer.getElapsed());
            HttpMetricsUtils.logError(metrics);
            throw e;
        }
    }

    public long getContentLength() {
        recordRequestMethod();
        // getContentLengthLong exists only from API 24, so older versions get 0 without the
        // connection being asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return connection.getContentLengthLong();
        } else {
            return 0L;
        }
    }

    public InputStream getErrorStream() {
        recordRequestMethod();
        // A failure to read the code is only logged here, so the error stream is still returned.
        try {
            metrics.setResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            logger.log("IOException thrown trying to obtain the response code");
        }
        InputStream err = connection.getErrorStream();
        // getErrorStream gives null when there is no error body; that null is returned as is,
        // without a wrapper.
        if (err != null) {
            return new InstrumentedInputStream((InputStream) err, metrics, timer);
        }

        return err;
    }

    public long getHeaderFieldLong(String name, long Default) {
        recordRequestMethod();
        // getHeaderFieldLong also needs API 24; below it the result is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return connection.getHeaderFieldLong(name, Default);
        } else {
            return 0;
        }
    }

    public InputStream getInputStream() throws IOException {
        recordRequestMethod();
        // The code and content type are recorded before the stream is opened.
        metrics.setResponseCode(connection.getResponseCode());
        metrics.setContentType(connection.getContentType());
        try {
            InputStream in = connection.getInputStream();
            if (in != null) {
                return new InstrumentedInputStream((InputStream) in, metrics, timer);
            }

            return in;
        } catch (IOException e) {
            metrics.setResponseCompletedTime(timer.getElapsed());
            HttpMetricsUtils.logError(metrics);
            throw e;
        }
    }

    public OutputStream getOutputStream() throws IOException {
        try {
            // Request-body writes go through a wrapper that shares this recorder and timer.
            OutputStream out = connection.getOutputStream();
            if (out != null) {
                return new InstrumentedOutputStream(out, metrics, timer);
            }

            return out;
        } catch (IOException e) {
            metrics.setResponseCompletedTime(timer.getElapsed());
            HttpMetricsUtils.logError(metrics);
            throw e;
        }
    }

    public java.security.Permission getPermission() throws IOException {
        try {
            return connection.getPermission();
        } catch (IOException e) {
            metrics.setResponseCompletedTime(timer.getElapsed());
            HttpMetricsUtils.logError(metrics);
            throw e;
        }
    }

    public int getResponseCode() throws IOException {
        recordRequestMethod();
        // The response start is the elapsed time at the first call of either this method or
        // getResponseMessage; later calls keep it.
        if (responseStartTime == -1) {
            responseStartTime = timer.getElapsed();
            metrics.setResponseStartTime(responseStartTime);
        }
        try {
            int code = connection.getResponseCode();
            metrics.setResponseCode(code);
            return code;
        } catch (IOException e) {
            metrics.setResponseCompletedTime(timer.getElapsed());
            HttpMetricsUtils.logError(metrics);
            throw e;
        }
    }

    public String getResponseMessage() throws IOException {
        recordRequestMethod();
        if (responseStartTime == -1) {
            responseStartTime = timer.getElapsed();
            metrics.setResponseStartTime(responseStartTime);
        }
        try {
            String response = connection.getResponseMessage();
            metrics.setResponseCode(connection.getResponseCode());
            return response;
        } catch (IOException e) {
            metrics.setResponseCompletedTime(timer.getElapsed());
            HttpMetricsUtils.logError(metrics);
            throw e;
        }
    }

    /**
     * Called first by the response-side accessors, so the first of them both starts timing and
     * records the method; later calls only rewrite the method.
     */
    public void recordRequestMethod() {
        if (requestStartTime == -1) {
            timer.reset();
            requestStartTime = timer.startTime;
            metrics.setRequestStartTime(requestStartTime);
        }

        String method = getRequestMethod();
        if (method != null) {
            metrics.setHttpMethod(method);
        } else if (isDoOutput()) {
            // Without an explicit method, a connection with output enabled is recorded as POST.
            metrics.setHttpMethod("POST");
        } else {
            // Otherwise the request is recorded as GET.
            metrics.setHttpMethod("GET");
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality, hash and text all come from the wrapped connection, so the wrapper compares
        // equal to that connection.
        return connection.equals(obj);
    }

    public boolean isDoOutput() {
        return connection.getDoOutput();
    }

    @Override
    public int hashCode() {
        return connection.hashCode();
    }

    @Override
    public String toString() {
        return connection.toString();
    }

    public String getRequestMethod() {
        return connection.getRequestMethod();
    }
}
