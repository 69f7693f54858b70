/*
 * Passes each LiveData value to a wrapped one-argument function through five kind branches: 0 to 3
 * and default. Branches 0, 2 and 3 also read SearchItemFragment.Companion, ShapeFragment.Companion
 * or SettingActivity.DEFAULT_FLAG. Apart from that, every branch only checks that the function is
 * non-null and passes the value on unchanged.
 */
package app.callbacks4;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextSizeFragment;
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeFragment;
import com.brirevio.design.digital.businessadsmaker.ui.SettingActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingFunctionObserver implements Observer {
    public final int kind;
    /**
     * Gets each value untyped, so it must accept whatever the observed LiveData emits.
     */
    public final Function1 callback;

    public SettingFunctionObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Any kind other than 0 to 3, such as 4 or -1, falls into default, which forwards the same
        // way.
        switch (kind) {
            case 0: {
                Function1 tmp0 = this.callback;
                SearchItemFragment.Companion companion = SearchItemFragment.Companion;
                // A null function throws here on the first emission rather than at construction.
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
                ShapeFragment.Companion companion = ShapeFragment.Companion;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                return;
            }
            case 3: {
                Function1 tmp0 = this.callback;
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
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
