/*
 * Wraps one Kotlin single-argument function so it can serve as both a Play Services task success
 * listener and an RxJava consumer. Both callbacks pass the received value straight to it and
 * discard its result.
 */
package app.core;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;

public final class FunctionCallbackAdapter implements OnSuccessListener, Consumer {

    public final Function1 callback;

    @Override
    public final void accept(Object value) {
        Function1 callback = this.callback;
        // Throws if the wrapped function is null, and only when a value arrives, not at
        // construction.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    @Override
    public final void onSuccess(Object value) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    public FunctionCallbackAdapter(Function1 function1) {
        this.callback = function1;
    }
}
