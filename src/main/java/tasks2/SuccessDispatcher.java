/*
 * Completion listener that passes a successful task's result to a SegmentationCallback on a chosen
 * executor. onComplete does nothing for tasks that are not successful. For successful ones it
 * queues a runnable that takes the dispatcher's lock and reads the result from the task under the
 * task's own lock. It then calls onSuccess with that result. The runnable casts the task to
 * TaskImpl.
 */
package tasks2;

import java.util.concurrent.Executor;

import app.dispatch.SegmentationCallback;
import tasks.OnCompleteListener;
import tasks.Task;

public final class SuccessDispatcher<TResult> implements OnCompleteListener<TResult> {
    public Executor executor;
    public SegmentationCallback listener;
    public final Object lock = new Object();

    public SuccessDispatcher(Executor anExecutor, SegmentationCallback successListener) {
        this.listener = successListener;
        this.executor = anExecutor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (task.isSuccessful()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // The dispatcher lock makes success callbacks from this instance run one at a
                    // time. A null listener means nothing is delivered.
                    synchronized (SuccessDispatcher.this.lock) {
                        SegmentationCallback callback = SuccessDispatcher.this.listener;
                        if (callback != null) {
                            TaskImpl<TResult> taskImpl = (TaskImpl<TResult>) task;
                            Object result;
                            synchronized (taskImpl.lock) {
                                // A stored failure is rethrown instead of delivering a result
                                if (taskImpl.exception != null) {
                                    // The throw happens inside the runnable, so the
                                    // RuntimeException comes out on the executor's thread, not in
                                    // onComplete.
                                    throw new RuntimeException(taskImpl.exception);
                                }
                                // A null result is passed to onSuccess as null.
                                result = taskImpl.result;
                            }
                            callback.onSuccess(result);
                        }
                    }
                }
            });
        }
    }
}
