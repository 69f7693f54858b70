/*
 * Context element that intercepts continuations and releases them again; it is stored and found
 * under Key.INSTANCE.
 */
package gl;

public interface Interceptor extends CoroutineScopeHolder.Element {
    public static final int FLAG = initFlag();

    static int initFlag() {
        return 0;
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public static final class Key implements CoroutineScopeHolder.Key<Interceptor> {
        public static final Key INSTANCE = new Key();
    }
}
