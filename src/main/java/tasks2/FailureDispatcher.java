/*
 * Completion listener that passes a failed task's exception to a CrashReportHandler on a chosen
 * executor. onComplete ignores successful tasks. For any other task it queues a runnable that
 * takes the dispatcher's lock, reads the exception under the task's own lock and calls onFailure.
 * The runnable casts the task to TaskImpl.
 */
package tasks2;

import java.util.concurrent.Executor;

import app.callbacks6.CrashReportHandler;
import tasks.OnCompleteListener;
import tasks.Task;

public final class FailureDispatcher<TResult> implements OnCompleteListener<TResult> {
    public Executor executor;
    public CrashReportHandler listener;
    public final Object lock = new Object();

    public FailureDispatcher(Executor anExecutor, CrashReportHandler failureListener) {
        this.listener = failureListener;
        this.executor = anExecutor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // With TaskImpl, a task that has not completed also reports not successful. In that case
        // the exception read later may be null, and onFailure receives null.
        if (!task.isSuccessful()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // The dispatcher lock makes failure callbacks from this instance run one at a
                    // time. Checking listener inside the lock means a null listener skips
                    // delivery.
                    synchronized (FailureDispatcher.this.lock) {
                        CrashReportHandler handler = FailureDispatcher.this.listener;
                        if (handler != null) {
                            TaskImpl<TResult> taskImpl = (TaskImpl<TResult>) task;
                            Exception exception;
                            // The exception is read under the task's lock so the read agrees with
                            // other code that synchronizes on that lock.
                            synchronized (taskImpl.lock) {
                                exception = taskImpl.exception;
                            }
                            handler.onFailure(exception);
                        }
                    }
                }
            });
        }
    }
}
