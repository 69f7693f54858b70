/*
 * Turns a one-argument function into a LiveData Observer that hands each new value to that
 * function. The six branches chosen by the id are identical, so the id only decides which copy of
 * the same forwarding step runs. The function is checked for null on every change, not when the
 * wrapper is created.
 */
package app.clicks;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.paintnavgraph.fragments.BrushFragment;
import com.example.qrcodeui.ui.fragments.toolsfragments.QrColorFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentAutoCropFragment;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import com.brirevio.design.digital.businessadsmaker.ui.LogoDetailAct;

public final class MultiObserverWrapper implements Observer {
    /**
     * Any int is accepted: 0 to 4 match explicit cases, and every other value, negatives included,
     * takes the default branch.
     */
    public final int $r8$classId;
    public final Function1 function;

    public MultiObserverWrapper(Function1 function1, int i) {
        this.$r8$classId = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        switch ($r8$classId) {
            case 0:
                Function1 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Whatever the function returns is dropped, since onChanged returns nothing.
                tmp0.invoke(it);
                return;
            case 1:
                Function1 tmp02 = this.function;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(it);
                return;
            case 2:
                Function1 tmp03 = this.function;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(it);
                return;
            case 3:
                Function1 tmp04 = this.function;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                tmp04.invoke(it);
                return;
            case 4:
                Function1 tmp05 = this.function;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                tmp05.invoke(it);
                return;
            default:
                Function1 tmp06 = this.function;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                tmp06.invoke(it);
                return;
        }
    }
}
