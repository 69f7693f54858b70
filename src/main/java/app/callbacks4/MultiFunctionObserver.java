/*
 * LiveData observer that passes each emitted value to a wrapped one-argument function. Kind picks
 * one of four branches: 0, 1, 2 and any other value. Only branch 0 also reads
 * VideoFragment.Companion. Every branch checks that the function is non-null and then invokes it
 * with the raw value.
 */
package app.callbacks4;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextSizeFragment;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiFunctionObserver implements Observer {
    public final int kind;
    /**
     * The value is passed on untyped, so this function must accept whatever the observed LiveData
     * emits.
     */
    public final Function1 callback;

    public MultiFunctionObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds outside 0 to 2, such as 7 or -1, fall into default and forward the same way.
        switch (kind) {
            case 0: {
                Function1 tmp0 = this.callback;
                VideoFragment.Companion companion = VideoFragment.Companion;
                // A null function throws here on the first emission.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                return;
            }
            case 1: {
                Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                return;
            }
            case 2: {
                Function1 tmp0 = this.callback;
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
