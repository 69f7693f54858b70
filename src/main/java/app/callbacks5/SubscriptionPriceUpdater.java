/*
 * Callback that receives a map of product ids to strings and sets the continue button's label from
 * the monthly plan's entry. A missing entry leaves the button unchanged. An empty string gives
 * CONTINUE, and any other string gives START FREE TRIAL.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;

import kotlin.Unit;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionPriceUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SubscriptionActivity activity;

    public SubscriptionPriceUpdater(SubscriptionActivity liveWallPaperActivity) {
        super(1);
        this.activity = liveWallPaperActivity;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        String str = (String) ((HashMap) obj).get("subscribe_monthly_kriadl_375");
        if (str != null) {
            SubscriptionActivity this$0 = this.activity;
            // A non-empty value for the monthly plan means a free trial is offered
            switch (str.hashCode()) {
                // This is a string switch written with hash codes. A hash of 0 is confirmed with
                // equals, and a different string that also hashes to 0 falls through to the
                // default label.
                case 0:
                    if (str.equals("")) {
                        this$0.getBinding().continueButton.setText("CONTINUE");
                        break;
                    }
                default:
                    this$0.getBinding().continueButton.setText("START FREE TRIAL");
                    break;
            }
        }
        return Unit.INSTANCE;
    }

}
