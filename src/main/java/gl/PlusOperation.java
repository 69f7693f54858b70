/*
 * Performs one fold step of context addition, where the accumulator first loses any entry sharing
 * the added element's key, so the new element replaces it.
 */
package gl;

import ol.Function2;

import pl.Intrinsics;

import pl.Lambda;

public final class PlusOperation extends Lambda implements Function2 {
    public static final PlusOperation INSTANCE = new PlusOperation();

    public PlusOperation() {
        super(2);
    }

    @Override
    public final Object invoke(Object accumulator, Object item) {
        CoroutineScopeHolder result;
        CoroutineScopeHolder acc = (CoroutineScopeHolder) accumulator;
        CoroutineScopeHolder.Element added = (CoroutineScopeHolder.Element) item;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(added, "element");
        CoroutineScopeHolder remaining = acc.minusKey(added.getKey());
        // When nothing else remains, the result is just the added element.
        if (remaining == EmptyContext.INSTANCE) {
            result = added;
        } else {
            int flag = Interceptor.FLAG;
            Interceptor interceptor = (Interceptor) remaining.get(Interceptor.Key.INSTANCE);
            if (interceptor == null) {
                result = new CombinedContext(remaining, added);
            } else {
                CoroutineScopeHolder rest = remaining.minusKey(Interceptor.Key.INSTANCE);
                result = rest == EmptyContext.INSTANCE ? new CombinedContext(added, interceptor) : new CombinedContext(new CombinedContext(rest, added), interceptor);
            }
        }
        return result;
    }
}
