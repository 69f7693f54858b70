/*
 * Models a context as an immutable set of elements, each looked up by a Key. An Element is itself
 * a context holding only itself. Helpers supply that one-entry behaviour: get returns the element
 * when its key equals the requested one and null otherwise, while minusKey turns a matching
 * element into EmptyContext.
 */
package gl;

import ol.Function2;

import pl.Intrinsics;

public interface CoroutineScopeHolder {

    public static interface Key<E extends Element> {}

    public static interface Element extends CoroutineScopeHolder {

        public static final class Helpers {
            public static CoroutineScopeHolder plus(Element element, CoroutineScopeHolder coroutineScopeHolder) {
                Intrinsics.checkNotNullParameter(coroutineScopeHolder, "context");
                // Adding the empty context changes nothing; otherwise the other context is folded
                // onto this element with PlusOperation, so its entries replace any with the same
                // key.
                return coroutineScopeHolder != EmptyContext.INSTANCE ? coroutineScopeHolder.fold(element, PlusOperation.INSTANCE) : element;
            }

            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineScopeHolder minusKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }
        }

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();
    }

    <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation);

    CoroutineScopeHolder minusKey(Key<?> key);

    <E extends Element> E get(Key<E> key);

    CoroutineScopeHolder plus(CoroutineScopeHolder coroutineScopeHolder);
}
