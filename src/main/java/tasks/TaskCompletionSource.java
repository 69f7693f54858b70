/*
 * Completes a TaskImpl from the producer side. setResult or setException marks the task completed
 * under its lock, stores the outcome, wakes threads waiting on that lock and notifies listeners.
 */
package tasks;

import tasks2.TaskImpl;

public final class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public final void setException(Exception exception) {
        TaskImpl<TResult> taskImpl = this.task;
        synchronized (taskImpl.lock) {
            // Only the first completion takes effect, and later calls are silently ignored. As a
            // result, this class never sets both a result and an exception.
            if (!taskImpl.completed) {
                taskImpl.completed = true;
                taskImpl.exception = exception;
                taskImpl.lock.notifyAll();
                taskImpl.notifyListeners();
            }
        }
    }

    public final void setResult(TResult tresult) {
        TaskImpl<TResult> taskImpl = this.task;
        Object obj;
        obj = taskImpl.lock;
        synchronized (obj) {
            if (!taskImpl.completed) {
                taskImpl.completed = true;
                taskImpl.result = tresult;
                taskImpl.lock.notifyAll();
                taskImpl.notifyListeners();
            }
        }
    }
}
