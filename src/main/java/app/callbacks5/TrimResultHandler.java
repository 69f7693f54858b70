/*
 * A two-argument callback for TrimActivity. Given a list of strings and an integer time, it
 * launches a coroutine in GlobalScope that runs trimSuccessCoroutine with the activity, the list
 * and the time, and returns at once without waiting for it.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class TrimResultHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final TrimActivity $activity;

    public TrimResultHandler(TrimActivity trimActivity) {
        super(2);
        this.$activity = trimActivity;
    }

    @Override
    public Unit invoke(Object obj, Object obj2) {
        ArrayList<String> arrayList = (ArrayList) obj;
        // The Number argument is unboxed to int, and the list is checked for null before the
        // launch.
        int time = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(arrayList, "it");
        // GlobalScope is not bound to the activity's lifecycle, so the job outlives a finished
        // activity. With CoroutineStart.DEFAULT and EmptyCoroutineContext, the job is scheduled at
        // once on the default dispatcher.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> TrimSuccessCoroutineKt.trimSuccessCoroutine(this.$activity, arrayList, time, cont));
        return Unit.INSTANCE;
    }
}
