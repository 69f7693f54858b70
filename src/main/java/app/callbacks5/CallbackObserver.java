/*
 * LiveData observer that passes each new value to a wrapped Kotlin function. The type field
 * separates two registration sites, and both branches do the same thing: check the function and
 * invoke it.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.LogoDetailAct;
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    public final Function1 function;
    /**
     * 0 selects the first branch, and every other value takes the default branch, which behaves
     * the same way.
     */
    public final int type;

    public CallbackObserver(Function1 function1, int i) {
        this.type = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Function1 function1 = this.function;
                int i = LogoDetailAct.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The observed value is passed on as it is, null included, because only the
                // function is null-checked.
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.function;
                int i2 = SearchDataActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
