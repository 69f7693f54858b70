/*
 * Listener for system UI visibility changes on the subscription screen. Each change only checks
 * that the activity reference is non-null; the flags passed in are ignored.
 */
package app.callbacks5;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionNewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final SubscriptionNewActivity activity;

    public SystemUiVisibilityListener(SubscriptionNewActivity subscriptionNewActivity) {
        this.activity = subscriptionNewActivity;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int i) {
        SubscriptionNewActivity subscriptionNewActivity = this.activity;
        int i2 = SubscriptionNewActivity.DEFAULT_INDEX;
        // A null activity makes this check throw. Otherwise the call changes nothing.
        Intrinsics.checkNotNullParameter(subscriptionNewActivity, "this$0");
    }
}
