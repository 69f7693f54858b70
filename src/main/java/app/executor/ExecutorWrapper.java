/*
 * Offers two ways to run work: mainExecutor posts each command to a Handler bound to the main
 * looper, and execute2 passes commands to a k_2 built around the executor given at construction.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import x2.k_2;

public final class ExecutorWrapper implements TaskExecutor {
    public final Handler mainHandler;
    public final k_2 serialExecutor;
    public final Executor mainExecutor;

    public ExecutorWrapper(Executor executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Handler.post always queues the command, so it never runs inline, even when called from
        // the main thread.
        this.mainExecutor = new Executor() {
            @Override
            public final void execute(Runnable command) {
                mainHandler.post(command);
            }
        };
        this.serialExecutor = new k_2(executor);
    }


    public final void execute2(Runnable command) {
        this.serialExecutor.execute(command);
    }
}
