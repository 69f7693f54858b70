// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks, not served by the registry).
// Tasks.callInBackground: runs a Callable on a background thread and returns its Task.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable) {
        BackgroundTask<TResult> task = new BackgroundTask<>();
        new Thread(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        }, "hmf-task").start();
        return task;
    }

    private static final class BackgroundTask<TResult> extends Task<TResult> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
        private final List<OnFailureListener> failureListeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        void complete(TResult value, Exception error) {
            List<OnSuccessListener<TResult>> successes;
            List<OnFailureListener> failures;
            synchronized (this) {
                complete = true;
                result = value;
                exception = error;
                successes = new ArrayList<>(successListeners);
                failures = new ArrayList<>(failureListeners);
                successListeners.clear();
                failureListeners.clear();
            }
            for (OnSuccessListener<TResult> listener : successes) {
                deliver(listener);
            }
            for (OnFailureListener listener : failures) {
                deliver(listener);
            }
        }

        private void deliver(OnSuccessListener<TResult> listener) {
            if (exception == null) {
                MAIN.post(() -> listener.onSuccess(result));
            }
        }

        private void deliver(OnFailureListener listener) {
            if (exception != null) {
                MAIN.post(() -> listener.onFailure(exception));
            }
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized TResult getResult() {
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
            synchronized (this) {
                if (!complete) {
                    successListeners.add(listener);
                    return this;
                }
            }
            deliver(listener);
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            synchronized (this) {
                if (!complete) {
                    failureListeners.add(listener);
                    return this;
                }
            }
            deliver(listener);
            return this;
        }
    }
}
