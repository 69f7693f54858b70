/*
 * Runs one Runnable on a fresh Worker from the subclass's createWorker and returns a handle that
 * can cancel it. scheduleDirect wraps the task in a ScheduledRunnable. That wrapper records its
 * running thread, runs the task and then disposes its worker, so each direct task gets one worker
 * that is released when the task ends. scheduleNow just forwards to scheduleDirect.
 */
package app.async;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import disposable.Disposable;
import rx.scheduler.NewThreadWorker;

public abstract class Scheduler {


    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public Disposable scheduleDirect(Runnable runnable) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        Worker worker = createWorker();
        // A null runnable throws NullPointerException with the message "run is null".
        Objects.requireNonNull(runnable, "run is null");
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, worker);
        worker.schedule(scheduledRunnable);
        return scheduledRunnable;
    }

    public abstract static class Worker implements Disposable {
        public abstract Disposable schedule(Runnable r1);
    }


    public abstract Worker createWorker();


    public static final class ScheduledRunnable implements Disposable, Runnable {

        public final Runnable task;
        public final Worker worker;

        /**
         * Set only while run is executing; dispose compares it with the calling thread to tell a
         * self-dispose from an outside cancel.
         */
        public Thread runner;

        public ScheduledRunnable(Runnable runnable, Worker worker) {
            this.task = runnable;
            this.worker = worker;
        }

        // Disposing from the worker's own running thread shuts a NewThreadWorker down directly.
        @Override
        public final void dispose() {
            if (this.runner == Thread.currentThread()) {
                Worker worker2 = this.worker;
                if (worker2 instanceof NewThreadWorker) {
                    NewThreadWorker newThreadWorker = (NewThreadWorker) worker2;
                    if (!newThreadWorker.disposed) {
                        newThreadWorker.disposed = true;
                        newThreadWorker.executor.shutdown();
                    }
                    return;
                }
            }
            this.worker.dispose();
        }

        @Override
        public final void run() {
            // Must be set before the task runs so that the dispose in the finally block, on this
            // same thread, takes the direct NewThreadWorker path.
            this.runner = Thread.currentThread();
            try {
                Runnable runnable = this.task;
                runnable.run();
            } finally {
                // Runs even when the task throws, so the worker is released after every run;
                // runner is cleared only afterward.
                dispose();
                this.runner = null;
            }
        }
    }

    public Disposable scheduleNow(Runnable runnable) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        return scheduleDirect(runnable);
    }
}
