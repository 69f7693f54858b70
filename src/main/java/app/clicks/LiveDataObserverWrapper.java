/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by passing each changed value
 * straight to the stored function. The id chooses among four branches that all do the same thing,
 * so the id changes no behaviour. A null function fails only when the first change arrives, not at
 * construction.
 */
package app.clicks;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.example.namegenerate.ui.fragments.FavouritesFragment;
import com.example.qrcodeui.ui.fragments.toolsfragments.GradientToolFragment;
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;

public final class LiveDataObserverWrapper implements Observer {
    /**
     * Values 0 to 2 match explicit cases; any other value, negatives included, falls to the
     * default branch.
     */
    public final int $r8$classId;
    public final Function1 function;

    public LiveDataObserverWrapper(Function1 function1, int i) {
        this.$r8$classId = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        switch ($r8$classId) {
            case 0:
                Function1 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The observed value is passed on as it is, null included, with no cast.
                tmp0.invoke(it);
                return;
            case 1:
                Function1 tmp02 = this.function;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(it);
                return;
            case 2:
                Function1 tmp03 = this.function;
                PlaceholderFragment.Companion companion3 = PlaceholderFragment.Companion;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(it);
                return;
            default:
                Function1 tmp04 = this.function;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                tmp04.invoke(it);
                return;
        }
    }
}
