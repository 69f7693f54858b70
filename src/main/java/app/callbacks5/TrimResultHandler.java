package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;
import app.coroutines.core.CoroutineLauncher;
import app.coroutines.core.GlobalCoroutineScope;
import app.lang.Unit;
import app.functions.Function2;
import app.jvm.Intrinsics;
import app.jvm.Lambda;

import java.util.ArrayList;

/**
 * Receives the trimmed list and a time value, and hands them to TrimEventCoroutine on the global
 * scope. That work is therefore not cancelled when the activity finishes.
 */
public final class TrimResultHandler extends Lambda implements Function2 {
    public final TrimActivity $activity;

    public TrimResultHandler(TrimActivity trimActivity) {
        super(2);
        this.$activity = trimActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ArrayList<String> arrayList = (ArrayList) obj;
        int time = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(arrayList, "it");
        CoroutineLauncher.launch(GlobalCoroutineScope.INSTANCE, null, new TrimEventCoroutine(this.$activity, arrayList, time, null), 3);
        return Unit.INSTANCE;
    }
}
