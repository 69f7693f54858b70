/*
 * Runs a Callable on an executor and exposes its outcome as a Task from a TaskCompletionSource.
 * The callable's return value becomes the task's result, and any exception it throws becomes the
 * task's exception. The task is returned before the callable runs, unless the executor runs work
 * inline.
 */
package tasks2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class Tasks {
    public final <TResult> Task<TResult> submit(Executor executor, final Callable<TResult> callable) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Only exceptions thrown by call() are caught here. An exception from
                        // setResult itself is caught by the same block and passed to setException.
                        taskCompletionSource.setResult(callable.call());
                    } catch (Exception e) {
                        taskCompletionSource.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            // When the executor refuses the runnable, for example with RejectedExecutionException,
            // the task fails with that exception instead of never completing.
            taskCompletionSource.setException(e);
        }
        return taskCompletionSource.task;
    }
}
