/*
 * Click handler for SubscriptionActivity that opens the terms screen through startActivityOptional
 * with a null third argument.
 */
package app.callbacks5;

import android.view.View;
import android.widget.Toast;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TermsConditionActivity;
import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens TermsConditionActivity when NetworkStatus.isAvailable returns true for the activity. Otherwise it shows an
 * internet-connection toast.
 */
public final class TermsClickHandler extends Lambda implements Function1 {
    public final SubscriptionActivity activity;

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        // The clicked view must be non-null, but it is not otherwise used.
        Intrinsics.checkNotNullParameter(it, "it");
        if (android.support.v4.media.NetworkStatus.isAvailable(this.activity)) {
            AppExtensionsKt.startActivityOptional(this.activity, TermsConditionActivity.class, null);
        } else {
            // The toast gets its context from SubscriptionActivity.getAppContext rather than from
            // the activity directly.
            Toast.makeText(SubscriptionActivity.getAppContext(this.activity), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }

        return Unit.INSTANCE;
    }

    public TermsClickHandler(SubscriptionActivity activity) {
        // Arity 1 matches the single view argument of invoke.
        super(1);
        this.activity = activity;
    }
}
