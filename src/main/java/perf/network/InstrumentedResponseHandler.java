/*
 * Times an Apache HTTP client response as soon as it reaches the handler, records its status,
 * length and type, and builds the metric. Only then is the response handed to the wrapped handler,
 * whose result is returned. The timer and recorder are supplied by the caller.
 */
package perf.network;

import java.io.IOException;

import metrics.NetworkMetricsRecorder;

import timing.ElapsedTimer;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * Captures and sends network metrics from a {@link ResponseHandler}
 *
 * @param <T> The type returned by the wrapped handler.
 */
public final class InstrumentedResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final ElapsedTimer timer;
    public final NetworkMetricsRecorder metrics;

    public InstrumentedResponseHandler(
            ResponseHandler<? extends T> delegate,
            ElapsedTimer timer,
            NetworkMetricsRecorder metrics) {

        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }


    @Override
    public T handleResponse(HttpResponse r) throws IOException {
        // Completion is taken first, so neither header parsing nor the delegate's work is counted.
        metrics.setResponseCompletedTime(timer.getElapsed());
        metrics.setResponseCode(r.getStatusLine().getStatusCode());
        // A null length or type is skipped, which leaves the recorder's value as it was.
        Long contentLength = HttpMetricsUtils.getContentLength(r);
        if (contentLength != null) {
            metrics.setResponsePayloadBytes(contentLength.longValue());
        }

        String contentType = HttpMetricsUtils.getContentType(r);
        if (contentType != null) {
            metrics.setContentType(contentType);
        }

        metrics.build();
        return delegate.handleResponse(r);
    }
}
