/*
 * Singleton context with no elements: plus returns the added context, get finds nothing, fold
 * returns the initial value without calling the operation, and minusKey returns itself. Other code
 * detects emptiness by identity with INSTANCE.
 */
package gl;

import java.io.Serializable;

import ol.Function2;

import pl.Intrinsics;

public final class EmptyContext implements CoroutineScopeHolder, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization returns INSTANCE, so identity checks against it still hold for a
     * deserialized empty context.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public CoroutineScopeHolder plus(CoroutineScopeHolder coroutineScopeHolder) {
        Intrinsics.checkNotNullParameter(coroutineScopeHolder, "context");
        return coroutineScopeHolder;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public CoroutineScopeHolder minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
