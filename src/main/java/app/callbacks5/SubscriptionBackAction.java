/*
 * Click callback for the subscription screen's back control. It clears the shared rewardReady flag
 * in AdState and then runs the activity's normal back handling.
 */
package app.callbacks5;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ads2.AdState;

public final class SubscriptionBackAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SubscriptionActivity activity;

    public SubscriptionBackAction(SubscriptionActivity liveWallPaperActivity) {
        super(1);
        this.activity = liveWallPaperActivity;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // The argument must be a View; any other type fails the cast, and null fails the check.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AdState.rewardReady = false;
        activity.onBackPressed();
        return Unit.INSTANCE;
    }

}
