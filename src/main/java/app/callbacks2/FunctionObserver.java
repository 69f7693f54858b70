/*
 * Wraps a Kotlin Function1 as a LiveData Observer, forwarding each value that onChanged receives
 * to the stored function. The type field selects between case 0 and the default branch. Both
 * branches make the same invoke call, so any type value gives the same behavior.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextSizeFragment;
import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {

    public final int type;

    public final Function1 function;

    public FunctionObserver(Function1 function1, int i) {
        type = i;
        function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        int i = type;
        Function1 function1 = function;
        switch (i) {
            case 0:
                // Throws if the function passed to the constructor was null, since the constructor
                // stores it without a check.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                break;
        }
    }

}
