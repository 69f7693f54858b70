/*
 * Forwards each LiveData value unchanged to a stored one-argument function. The kind field picks a
 * branch, but the two branches behave the same: each reads a static value of another activity into
 * a local, checks the handler is non-null and then invokes it with the value.
 */
package app.callbacks5;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import com.brirevio.design.digital.businessadsmaker.ui.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainObserver implements Observer {
    public final int kind;
    public final Function1 handler;

    public MainObserver(Function1 function1, int kind) {
        this.kind = kind;
        this.handler = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // kind 0 takes the first case; any other value, including negatives, takes the default.
        switch (this.kind) {
            case 0:
                Function1 tmp = this.handler;
                int initialPage = GraphicSearchActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(tmp, "$tmp0");
                tmp.invoke(obj);
                return;
            default:
                Function1 tmp2 = this.handler;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(tmp2, "$tmp0");
                tmp2.invoke(obj);
                return;
        }
    }
}
