/* Stand-in for RevenueCat Purchases (not served by the registry): configures; one offering of the billing stand-in's plans (made-up prices); nothing is paid. */
package com.revenuecat.purchases;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lambda forms of the callback calls. */
public final class ListenerConversionsCommonKt {
    private ListenerConversionsCommonKt() {
    }

    public static void getOfferingsWith(Purchases purchases, final Function1<? super PurchasesError, Unit> onError,
            final Function1<? super Offerings, Unit> onSuccess) {
        purchases.getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(Offerings offerings) {
                onSuccess.invoke(offerings);
            }

            @Override
            public void onError(PurchasesError error) {
                onError.invoke(error);
            }
        });
    }
}
