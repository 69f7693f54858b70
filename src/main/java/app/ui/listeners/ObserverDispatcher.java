/*
 * A LiveData observer whose behaviour is chosen by the variant passed at construction. Variants 0,
 * 1 and 3, and every other value besides 2, pass the emitted value unchanged to the stored
 * function. Variant 2 treats the value as a list of WorkManager WorkInfo entries and passes on
 * only the first entry's state, and only once that work has finished.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.example.paintnavgraph.activities.PaintMainActivity;
import com.example.qrcodeui.ui.fragments.toolsfragments.EyeToolsFragment;
import com.brirevio.design.digital.businessadsmaker.base.BaseFragment;
import com.brirevio.design.digital.businessadsmaker.fragments.CardItemFragment;
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;

import java.util.List;

import androidx.work.WorkInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ObserverDispatcher implements Observer {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ ObserverDispatcher(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.variant) {
            case 0:
                Function1 function1 = this.callback;
                int i = PaintMainActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(t);
                return;
            case 1:
                Function1 function12 = this.callback;
                int i2 = EyeToolsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(t);
                return;
            case 2:
                Function1 function13 = this.callback;
                // The cast assumes variant 2 is attached only to LiveData that emits
                // List<WorkInfo>; any other type would throw ClassCastException.
                List list = (List) t;
                // A null or empty list, unfinished work and a null callback are all ignored
                // silently; only entry 0 is examined, so the states of later entries never reach
                // the callback.
                if (list != null && (!list.isEmpty()) && ((WorkInfo) list.get(0)).getState().isFinished() && function13 != null) {
                    WorkInfo.State state = ((WorkInfo) list.get(0)).getState();
                    Intrinsics.checkNotNullExpressionValue(state, "it[0].state");
                    function13.invoke(state);
                    return;
                }
                return;
            case 3:
                Function1 function14 = this.callback;
                CardItemFragment.Companion companion = CardItemFragment.Companion;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(t);
                return;
            // Every other variant, negative values included, forwards like cases 0, 1 and 3.
            default:
                Function1 function15 = this.callback;
                PlaceholderFragment.Companion companion2 = PlaceholderFragment.Companion;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(t);
                return;
        }
    }
}
