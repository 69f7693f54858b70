/*
 * Observer callback that reads the yearly product's entry from a map of subscription details and
 * sets the continue button's text from it.
 */
package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;

import java.util.HashMap;

public final class YearlyPriceHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SubscriptionActivity activity;

    @Override
    public final Unit invoke(Object obj) {
        String value = (String) ((HashMap) obj).get("subscribe_yearly_kriadl_3375");
        // A missing key leaves the text unchanged. A non-empty value shows "START FREE TRIAL", and
        // an empty string shows "CONTINUE".
        if (value != null) {
            SubscriptionActivity activity = this.activity;
            if (!value.equals("")) {
                activity.getBinding().tvContinue.setText("START FREE TRIAL");
            } else {
                activity.getBinding().tvContinue.setText("CONTINUE");
            }
        }
        return Unit.INSTANCE;
    }

    public YearlyPriceHandler(SubscriptionActivity subscriptionActivity) {
        super(1);
        this.activity = subscriptionActivity;
    }
}
