/*
 * Key for an element type that also records a safe-cast function and the root of its chain of base
 * keys.
 */
package gl;

import ol.Function1;

import pl.Intrinsics;

public abstract class AbstractKey<B extends CoroutineScopeHolder.Element, E extends B> implements CoroutineScopeHolder.Key<E> {
    public final Function1<CoroutineScopeHolder.Element, E> safeCast;
    public final CoroutineScopeHolder.Key<?> topmostKey;

    public AbstractKey(CoroutineScopeHolder.Key<B> baseKey, Function1<? super CoroutineScopeHolder.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineScopeHolder.Element, E>) (Function1) safeCast;
        // Chains collapse to one root: with a plain key A, a key B built on A stores A, and a key
        // C built on B copies B's topmostKey, which is A.
        this.topmostKey = baseKey instanceof AbstractKey ? ((AbstractKey) baseKey).topmostKey : baseKey;
    }
}
