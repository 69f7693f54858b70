/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each value delivered to onChanged is passed
 * unchanged to the stored callback. The type value picks a switch branch. Every branch, including
 * any value other than 0 and 1, ends in the same callback.invoke call.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.brirevio.design.digital.businessadsmaker.navigation.segments.TextSizeFragment;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {

    public final int type;
    public final Function1 callback;

    public CallbackObserver(Function1 function1, int i) {
        type = i;
        callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        int i = type;
        switch (i) {
            case 0:
                // The constructor does not check the callback, so a null passed there fails only
                // here, on the first change.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                break;
            case 1:
                int initialTab = StoriesActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                break;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p0);
                break;
        }
    }
}
