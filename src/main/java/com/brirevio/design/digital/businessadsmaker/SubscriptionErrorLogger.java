/*
 * Error handler passed to getOfferingsWith in App.onCreate; it logs the failure message under the
 * SubscriptionList tag and returns Unit. The shared INSTANCE holds no state, so one object serves
 * every call.
 */
package com.brirevio.design.digital.businessadsmaker;

import android.util.Log;

import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionErrorLogger extends Lambda<Unit> implements Function1<PurchasesError, Unit> {
    public static final SubscriptionErrorLogger INSTANCE = new SubscriptionErrorLogger();

    public SubscriptionErrorLogger() {
        // Arity 1 matches the single PurchasesError argument of Function1.
        super(1);
    }

    @Override
    public Unit invoke(PurchasesError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.d("SubscriptionList", "error->" + error.getMessage());
        return Unit.INSTANCE;
    }
}
