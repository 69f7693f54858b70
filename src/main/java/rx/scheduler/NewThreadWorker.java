/*
 * Worker backed by its own ScheduledExecutorService from SchedulerPoolFactory. Each runnable is
 * wrapped in a ScheduledTask, submitted, and handed its Future so it can be cancelled later;
 * disposing the worker shuts the executor down.
 */
package rx.scheduler;

import app.async.Scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import rx.disposables.CompositeDisposable;
import rx.disposables.Disposable;
import rx.disposables.internal.DisposableContainer;
import rx.disposables.internal.EmptyDisposable;
import rx.plugins.RxJavaPlugins;

public class NewThreadWorker extends Scheduler.Worker {

    public final ScheduledExecutorService executor;

    /**
     * Volatile so that after a dispose on one thread, schedule calls on other threads return
     * EmptyDisposable instead of submitting.
     */
    public volatile boolean disposed;

    public NewThreadWorker(ThreadFactory threadFactory) {
        super();
        this.executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override // app.async.Scheduler.Worker
    public final Disposable schedule(Runnable runnable) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, null);
    }

    public final ScheduledTask scheduleActual(Runnable runnable, DisposableContainer container) {
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        ScheduledTask scheduledTask = new ScheduledTask(runnable, container);
        // With a container the task is submitted only if the container accepts it; when add
        // returns false the task is returned without being submitted.
        if (container == null || ((CompositeDisposable) container).add(scheduledTask)) {
            try {
                scheduledTask.setFuture(this.executor.submit((Callable) scheduledTask));
            } catch (RejectedExecutionException e) {
                if (container != null) {
                    ((CompositeDisposable) container).remove(scheduledTask);
                }
                RxJavaPlugins.onError(e);
            }
        }
        return scheduledTask;
    }

    @Override // rx.disposables.Disposable
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // shutdownNow interrupts running tasks and drops queued ones.
            this.executor.shutdownNow();
        }
    }
}
