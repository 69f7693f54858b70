/*
 * Sets the label of SubscriptionNewActivity's continue button from one entry of the HashMap passed
 * to invoke.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import kotlin.Unit;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MonthlySubscriptionTextUpdater extends Lambda implements Function1 {
    public final SubscriptionNewActivity activity;

    @Override
    public final Object invoke(Object map) {
        String value = (String) ((HashMap) map).get("subscribe_monthly_kriadl_375");
        // A missing key or a null value leaves the label as it was.
        if (value != null) {
            SubscriptionNewActivity activity = this.activity;
            // Any non-empty value gives START FREE TRIAL, even one whose hashCode is 0, because
            // reaching CONTINUE also needs equals(""); for example "x" takes the first branch and
            // "" takes the second.
            if (value.hashCode() != 0 || !value.equals("")) {
                activity.getBinding().btnContinue.setText("START FREE TRIAL");
            } else {
                activity.getBinding().btnContinue.setText("CONTINUE");
            }
        }
        return Unit.INSTANCE;
    }

    public MonthlySubscriptionTextUpdater(SubscriptionNewActivity activity) {
        super(1);
        this.activity = activity;
    }
}
