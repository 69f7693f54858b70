/*
 * Handles the result of a purchases query for one product type and brings the stored ad flags in
 * line with it. The whole purchase list is logged as JSON first. A failing response code, or a
 * successful one with an empty list, then resets the stored purchase state for that type, while a
 * successful non-empty list sets the matching flag in the "ads_pref" store. onComplete is called
 * once at the end on every branch, so callers can chain their next step after it.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.gson.Gson;
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper;

import app.ads2.AppLog;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryListener implements PurchasesResponseListener {

    public final Context context;

    public final String productType;
    public final String methodName;

    public final Function0 onComplete;

    public PurchaseHistoryListener(Context context, String productType, String methodName, Function0 onComplete) {
        this.context = context;
        this.productType = productType;
        this.methodName = methodName;
        this.onComplete = onComplete;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {

        Context context = this.context;
        String productType = this.productType;
        String methodName = this.methodName;
        Function0 onComplete = this.onComplete;

        // The captured constructor values are checked here, when the response arrives, not when
        // the listener is built.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(productType, "$productType");
        Intrinsics.checkNotNullParameter(methodName, "$methodName");
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");

        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchaseList");

        ProductPurchaseHelper companion = ProductPurchaseHelper.PurchaseHelperCompanion;
        String json = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(purchaseList)");
        companion.logPurchases(json);
        int responseCode = billingResult.getResponseCode();
        String tag = ProductPurchaseHelper.TAG;
        // 0 = OK, 7 = ITEM_ALREADY_OWNED
        if (responseCode != 0 && responseCode != 7) {
            companion.resetPurchaseState(context, productType);
            companion.logBillingResult(methodName + ": ", billingResult);
        } else if (!list.isEmpty()) {
            AppLog.logError("onPurchased: Purchase Success");
            if (Intrinsics.areEqual(productType, "inapp")) {

                AdPrefs.PrefsStore prefsStore = new AdPrefs.PrefsStore(context);
                String simpleName = AdPrefs.class.getSimpleName();
                Log.e(simpleName, "onProductPurchased");
                // This is the same key AdPrefs reads, so after this write isNeedToShowAds returns
                // false; a product type other than "inapp" or "subs" writes nothing.
                prefsStore.putBoolean("isNeedToShow", true);
            } else if (Intrinsics.areEqual(productType, "subs")) {

                AdPrefs.PrefsStore prefsStore2 = new AdPrefs.PrefsStore(context);
                String simpleName = AdPrefs.class.getSimpleName();
                Log.e(simpleName, "onProductSubscribed");
                prefsStore2.putBoolean("isSubscribe", true);
            }
        } else {
            companion.resetPurchaseState(context, productType);
            AppLog.logInfo(methodName + ": =>> Purchases History Not Found");
        }
        onComplete.invoke();
    }
}
