/*
 * Wraps a one-argument function as a LiveData Observer, invoking it with each value that changes.
 * Its three branches, chosen by the id, are identical, so any id gives the same result. The null
 * check on the function happens per delivered value, so a null function is found only when data
 * first arrives.
 */
package app.clicks;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.paintnavgraph.fragments.BrushFragment;
import com.brirevio.design.digital.businessadsmaker.ui.LogoDetailAct;

public final class NavigationObserverWrapper implements Observer {
    public final int $r8$classId;
    public final Function1 function;

    public NavigationObserverWrapper(Function1 function1, int i) {
        this.$r8$classId = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        // Ids 0 and 1 have their own cases and everything else uses default; each invokes the
        // function once and returns.
        switch ($r8$classId) {
            case 0:
                Function1 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(it);
                return;
            case 1:
                Function1 tmp02 = this.function;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(it);
                return;
            default:
                Function1 tmp03 = this.function;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(it);
                return;
        }
    }
}
