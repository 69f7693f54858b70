/*
 * Adapts a Kotlin Function1 to a LiveData Observer, with mode choosing the behaviour. Mode 0
 * watches a WorkManager WorkInfo list and passes on the first item's state only once it has
 * finished; every other mode forwards each value unchanged.
 */
package app.base;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.List;

import androidx.work.WorkInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverCallback implements Observer
{
    /** Selects which observer behaviour this instance has. */
    public final int mode;
    public final Function1 callback;

    public ObserverCallback(Function1 callback, int mode)
    {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj)
    {
        switch (mode) {
            case 0:
            {
                Function1 callback = this.callback;
                // Check if the data exists and the state is finished
                if (obj != null && !((List) obj).isEmpty() && ((WorkInfo) ((List) obj).get(0)).getState().isFinished()) {
                    Log.d(SplashBaseActivity.logTag, "runSyncProcess: " + ((WorkInfo) ((List) obj).get(0)).getState());
                    
                    // Mode 0 allows a null callback and only logs; the other modes throw from the
                    // null check instead.
                    if (callback != null) {
                        WorkInfo.State state = ((WorkInfo) ((List) obj).get(0)).getState();
                        Intrinsics.checkNotNullExpressionValue(state, "it[0].state");
                        callback.invoke(state);
                    }
                }
                return;
            }
            case 1:
            {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default:
            {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
