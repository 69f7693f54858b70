/*
 * A LiveData observer that passes each emitted value unchanged to a stored one-argument function.
 * Both branches forward in the same way and differ only in which class's static field they read
 * first.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.example.paintnavgraph.activities.PaintMainActivity;
import com.example.paintnavgraph.fragments.TextBrushFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class LiveDataDispatcher implements Observer {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ LiveDataDispatcher(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        // Any nonzero variant takes this branch, and zero falls through to the second forwarding,
        // which is identical.
        if (this.variant != 0) {
            Function1 function1 = this.callback;
            int i = TextBrushFragment.initialValue;
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(t);
            return;
        }
        Function1 function12 = this.callback;
        int i2 = PaintMainActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(function12, "$tmp0");
        function12.invoke(t);
    }
}
