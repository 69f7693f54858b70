/*
 * FutureDisposable whose call runs the wrapped task on the executor thread and then marks it
 * finished.
 */
package rx.scheduler;

import java.util.concurrent.Callable;

public final class ScheduledRunnable extends FutureDisposable implements Callable {


    private static final long serialVersionUID = 1811839108042568751L;


    public ScheduledRunnable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final Object call() throws Exception {
        // Recording the runner lets a dispose from inside the task cancel without interrupting its
        // own thread.
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            return null;
        } finally {
            // FINISHED is stored even when the task throws, so later setFuture or dispose calls do
            // nothing; the exception still reaches the Future.
            lazySet(FutureDisposable.FINISHED);
            this.runner = null;
        }
    }
}
