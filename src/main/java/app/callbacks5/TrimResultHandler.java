package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;
import app.coroutines.core.CoroutineLauncher;
import app.coroutines.core.GlobalCoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Receives the trimmed list and a time value, and hands them to TrimEventCoroutine on the global
 * scope. That work is therefore not cancelled when the activity finishes.
 */
public final class TrimResultHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final TrimActivity $activity;

    public TrimResultHandler(TrimActivity trimActivity) {
        super(2);
        this.$activity = trimActivity;
    }

    @Override
    public Unit invoke(Object obj, Object obj2) {
        ArrayList<String> arrayList = (ArrayList) obj;
        int time = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(arrayList, "it");
        CoroutineLauncher.launch(GlobalCoroutineScope.INSTANCE, null, new TrimEventCoroutine(this.$activity, arrayList, time, null), 3);
        return Unit.INSTANCE;
    }
}
