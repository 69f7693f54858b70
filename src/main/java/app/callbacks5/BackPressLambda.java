package app.callbacks5;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionNewActivity;
import dl.Unit;
import ol.Function1;
import pl.Intrinsics;
import pl.Lambda;

/**
 * Click action that sends any tap to the activity's onBackPressed. The view must be non-null.
 */
public final class BackPressLambda extends Lambda implements Function1 {
    public final SubscriptionNewActivity activity;

    @Override // ol.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public BackPressLambda(SubscriptionNewActivity subscriptionNewActivity) {
        super(1);
        this.activity = subscriptionNewActivity;
    }
}
