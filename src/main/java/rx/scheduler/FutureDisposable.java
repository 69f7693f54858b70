/*
 * Links a task's Future to a disposable whose state lives in this AtomicReference: null before the
 * future is known, the real Future after setFuture, or one of two sentinel tasks, FINISHED after
 * the run completes or DISPOSED after dispose. setFuture and dispose race through compare-and-set,
 * so whichever comes second still sees the other's effect, and a disposed task's future ends up
 * cancelled.
 */
package rx.scheduler;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import rx.disposables.Disposable;
import rx.functions.Functions;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {


    private static final long serialVersionUID = 1811839108042568751L;
    /**
     * Sentinels compared by identity only; they are never submitted or run.
     */
    public static final FutureTask<Void> FINISHED;
    public static final FutureTask<Void> DISPOSED;
    public final Runnable task;
    /**
     * The thread running the task, set by the subclass; cancel interrupts only when called from
     * another thread, so a task that disposes itself is not interrupted.
     */
    public Thread runner;

    static {
        FutureTask<Void> futureTask = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
        FINISHED = futureTask;
        DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    }

    public FutureDisposable(Runnable runnable) {
        super();
        this.task = runnable;
    }

    public final void setFuture(Future<?> future) {
        Future<?> future2;
        Future<?> future3;
        do {
            future3 = get();
            future2 = FINISHED;
            // Once the run has finished, the future is no longer needed and is not stored.
            if (future3 == future2) {
                return;
            }
            if (future3 == DISPOSED) {
                // Dispose came first, so the late future is cancelled here instead.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(future3, future));
    }

    @Override // rx.disposables.Disposable
    public final void dispose() {
        Future<?> future = get();
        Future<?> future2 = FINISHED;
        if (future != future2) {
            FutureTask<Void> futureTask = DISPOSED;
            // A null previous value means no future was set yet; DISPOSED is still stored, and
            // setFuture cancels the future when it arrives.
            if (future != futureTask && compareAndSet(future, futureTask) && future != null) {
                future.cancel(this.runner != Thread.currentThread());
            }
        }
    }
}
