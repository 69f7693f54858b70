/*
 * Holds a task's state: a completed flag, an exception or a result, and a list of pending
 * OnCompleteListeners, all guarded by lock. addOnCompleteListener either queues a listener or,
 * once the task has completed, calls it at once. notifyListeners calls every queued listener while
 * holding the lock, then clears the list. isSuccessful is true only when the task has completed
 * with no exception.
 */
package tasks2;

import java.util.ArrayList;
import java.util.Iterator;

import tasks.OnCompleteListener;
import tasks.Task;

public final class TaskImpl<TResult> extends Task<TResult> {
    public boolean completed;
    public Exception exception;
    public final Object lock = new Object();
    public ArrayList<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    public TResult result;

    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        boolean done;
        synchronized (this.lock) {
            // The inner block takes the same lock again. Java monitors are reentrant, so this
            // cannot deadlock.
            synchronized (this.lock) {
                done = this.completed;
            }
            if (!done) {
                this.listeners.add(onCompleteListener);
            }
        }
        // An already completed task notifies the new listener right away
        if (done) {
            // The listener runs after the lock is released, on the thread that added it.
            onCompleteListener.onComplete(this);
        }
        return this;
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            // An incomplete task counts as not successful, just like a failed one.
            if (!this.completed || this.exception != null) {
                successful = false;
            } else {
                successful = true;
            }
        }
        return successful;
    }

    /**
     * Listeners run while the lock is held. A listener that throws stops the loop, so later
     * listeners are not called and the list is not cleared. After a normal run the list is null,
     * so calling this again throws NullPointerException.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            Iterable iterable = this.listeners;
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                try {
                    ((OnCompleteListener) iterator.next()).onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            this.listeners = null;
        }
    }
}
