/*
 * Wraps a network callback so that each call's outcome is timed and reported before the caller's
 * own callback runs. The constructor builds a fresh metrics recorder from the given context, and
 * the start time comes from whoever created the call. Both outcomes read the end time from the
 * shared timer and then pass the original arguments on unchanged.
 */
package perf.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import calls.RealCall;

import metrics.NetworkMetricsRecorder;

import http.NetCallback;
import http.NetRequest;
import http.NetResponse;
import http.NetUrl;
import http.Request;

import java.io.IOException;

import reporting.MetricsContext;

import timing.ElapsedTimer;

/**
 * Captures and sends network metrics for a call before handing its result to the wrapped
 * {@link NetCallback}.
 */
public final class InstrumentedCall implements NetCallback {
    public final NetCallback delegate;
    public final NetworkMetricsRecorder metrics;
    public final long startTime;
    public final ElapsedTimer timer;

    public InstrumentedCall(
            NetCallback delegate, MetricsContext metricsContext, ElapsedTimer timer, long startTime) {

        this.delegate = delegate;
        this.metrics = new NetworkMetricsRecorder(metricsContext);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override
    public void onResponse(Request request, NetResponse response) throws IOException {
        // The end time is taken and the metric sent before delegating, so the delegate's own work
        // is not counted.
        long endTime = timer.getElapsed();

        FirebasePerfOkHttpClient.sendNetworkMetric(response, metrics, startTime, endTime);
        delegate.onResponse(request, response);
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // The request must be a RealCall; its original request supplies the URL and method when
        // they are present.
        NetRequest okHttpRequest = ((RealCall) request).originalRequest;

        if (okHttpRequest != null) {
            NetUrl url = okHttpRequest.url;
            if (url != null) {
                metrics.setUrl(url.toUrl().toString());
            }

            String method = okHttpRequest.method;
            if (method != null) {
                metrics.setHttpMethod(method);
            }
        }

        // Timing is recorded even when the URL or method is missing, and the error is logged
        // before the delegate sees the exception.
        metrics.setRequestStartTime(startTime);
        metrics.setResponseCompletedTime(timer.getElapsed());
        HttpMetricsUtils.logError(metrics);
        delegate.onFailure(request, e);
    }
}
