/*
 * Kotlin one-argument function that takes a View and runs the subscription screen's back handling,
 * so it can serve as a click action that receives the clicked view.
 */
package app.callbacks5;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionNewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SubscriptionNewActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View. Any other type fails the cast, and null fails the
        // check before back is pressed.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public BackPressLambda(SubscriptionNewActivity subscriptionNewActivity) {
        super(1);
        this.activity = subscriptionNewActivity;
    }
}
