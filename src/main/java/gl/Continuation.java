/*
 * Receives a coroutine's result through resumeWith and exposes the context it runs in.
 */
package gl;

public interface Continuation<T> {
    CoroutineScopeHolder getContext();

    void resumeWith(Object obj);
}
