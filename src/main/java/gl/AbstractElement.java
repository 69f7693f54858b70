/*
 * Base for a context element that is its own one-entry context, identified by the key given at
 * construction. fold calls the operation exactly once, passing the initial value and this element.
 * minusKey, get and plus defer to CoroutineScopeHolder.Element.Helpers, so an element matches a
 * lookup only when its key equals the requested one. get and minusKey are not final, so subclasses
 * may override them.
 */
package gl;

import ol.Function2;

import pl.Intrinsics;

public abstract class AbstractElement implements CoroutineScopeHolder.Element {
    public final CoroutineScopeHolder.Key<?> key;

    public AbstractElement(CoroutineScopeHolder.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineScopeHolder.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineScopeHolder minusKey(CoroutineScopeHolder.Key<?> key) {
        return CoroutineScopeHolder.Element.Helpers.minusKey(this, key);
    }

    @Override
    public final CoroutineScopeHolder plus(CoroutineScopeHolder coroutineScopeHolder) {
        return CoroutineScopeHolder.Element.Helpers.plus(this, coroutineScopeHolder);
    }

    @Override
    public <E extends CoroutineScopeHolder.Element> E get(CoroutineScopeHolder.Key<E> key) {
        return CoroutineScopeHolder.Element.Helpers.get(this, key);
    }

    @Override
    public final CoroutineScopeHolder.Key<?> getKey() {
        return this.key;
    }
}
