/*
 * Listens for system UI visibility changes on SubscriptionActivity. The handler only reads
 * basePrice and null-checks the activity; it takes no action on the visibility value.
 */
package app.callbacks5;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SystemUiVisibilityListener2 implements View.OnSystemUiVisibilityChangeListener {
    public final SubscriptionActivity activity;

    public SystemUiVisibilityListener2(SubscriptionActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        SubscriptionActivity subscriptionActivity = activity;
        int basePrice = SubscriptionActivity.basePrice;
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
    }
}
