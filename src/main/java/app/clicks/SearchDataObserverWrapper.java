/*
 * Delivers each LiveData change to a wrapped one-argument function by acting as its Observer. The
 * id picks one of five branches, and each one null-checks the function and then calls it with the
 * value unchanged, so the result does not depend on the id. A null function is found only on the
 * first change, not when the wrapper is built.
 */
package app.clicks;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.qrcodeui.ui.fragments.HomeFragment;
import com.example.qrcodeui.ui.fragments.toolsfragments.LogoToolFragment;
import com.brirevio.design.digital.businessadsmaker.ui.LogoDetailAct;
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

public final class SearchDataObserverWrapper implements Observer {
    /**
     * 0 to 3 have explicit cases; any other value, negative or large, takes the default branch.
     */
    public final int $r8$classId;
    public final Function1 function;

    public SearchDataObserverWrapper(Function1 function1, int i) {
        this.$r8$classId = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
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
            default:
                Function1 tmp05 = this.function;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                // The function's return value is not used, and the value is forwarded even when it
                // is null.
                tmp05.invoke(it);
                return;
        }
    }
}
