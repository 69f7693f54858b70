/*
 * Click callback that opens the privacy policy screen when a network is available. Otherwise it
 * shows a short toast asking the user to check the connection. The network check runs on every
 * click, so the result reflects connectivity at tap time.
 */
package app.callbacks5;

import android.view.View;
import android.widget.Toast;

import com.brirevio.design.digital.businessadsmaker.ui.PrivacyPolicyActivity;
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.helper.AppExtensionsKt;

public final class SubscriptionPrivacyClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SubscriptionActivity activity;

    public SubscriptionPrivacyClick(SubscriptionActivity liveWallPaperActivity) {
        super(1);
        this.activity = liveWallPaperActivity;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (android.support.v4.media.NetworkStatus.isAvailable(activity)) {
            AppExtensionsKt.startActivityOptional(activity, PrivacyPolicyActivity.class, null);
        } else {
            // The toast uses the application context taken from the activity, not the activity
            // itself.
            Toast.makeText(SubscriptionActivity.getAppContext(activity), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

}
