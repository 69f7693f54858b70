/*
 * The same start, complete and error hooks as TaskCallback, declared as a separate interface.
 */
package app.async;

public interface TaskObserver<T> {

    void onStart();

    void onComplete();

    void onError();

}
