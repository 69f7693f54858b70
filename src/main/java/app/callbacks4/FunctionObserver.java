/*
 * LiveData observer that passes each emitted value, unchanged, to a wrapped one-argument function.
 * Both kind branches check that the function is non-null and invoke it with the value. Branch 0
 * also reads CategoryFragment.Companion.
 */
package app.callbacks4;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final int kind;
    /**
     * Receives every value untyped, so it must accept whatever the observed LiveData emits.
     */
    public final Function1 callback;

    public FunctionObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Function1 tmp0 = this.callback;
                CategoryFragment.Companion companion = CategoryFragment.Companion;
                // A null function throws here at the first emission, not at construction.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                return;
            }
            default: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                return;
            }
        }
    }
}
