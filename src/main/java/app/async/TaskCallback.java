/*
 * Three no-argument hooks for when a task starts, completes or fails.
 */
package app.async;

public interface TaskCallback<T> {

    void onStart();
    void onComplete();
    void onError();
}
