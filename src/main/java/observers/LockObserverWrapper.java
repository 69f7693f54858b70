/*
 * Adapts a Kotlin function to a LiveData Observer. Each onChanged value is passed unchanged to the
 * function, and the function's result is dropped. The raw Observer type lets any value type
 * through.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to a function (the gradient panels' list observers).
 */
public final class LockObserverWrapper implements Observer {
    public final int kind;
    public final Function1 function;

    public LockObserverWrapper(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
