/*
 * Reacts to purchase updates from the billing client: it drops bursts, records bought products in
 * local settings and global flags, notifies the helper, and tells the user about failures. The
 * time of the last handled update is shared through ProductPurchaseHelper.lastPurchaseUpdate, so
 * every instance of this listener is throttled together. In-app products set the "isNeedToShow"
 * flag in "ads_pref". Subscription products instead set "subscribe" in a different file,
 * "MySetting", and also set AppConfig.purchased and PremiumState.isPurchased.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper;

import app.ads2.PremiumState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import config.AppConfig;

import app.ads2.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {

    public final Context context;

    public PurchaseUpdateListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {

        Context context = this.context;

        Intrinsics.checkNotNullParameter(context, "$context");

        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // Ignore updates arriving within a second of the previous one
        if (SystemClock.elapsedRealtime() - ProductPurchaseHelper.lastPurchaseUpdate < 1000) {
            return;
        }

        ProductPurchaseHelper companion = ProductPurchaseHelper.PurchaseHelperCompanion;
        // The timestamp is set only after the check passes, so dropped calls do not extend the
        // window: with the last handled update at 5000 ms, a call at 5600 is dropped, and one at
        // 6200 is handled and becomes the new mark.
        ProductPurchaseHelper.lastPurchaseUpdate = SystemClock.elapsedRealtime();

        int responseCode = billingResult.getResponseCode();

        if (responseCode == 0) {
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    if (purchase != null) {
                        // 1 = purchased state
                        if (purchase.getPurchaseState() == 1) {
                            // Each product id of a purchased purchase is checked against the
                            // in-app list first, so an id present in both lists is treated as
                            // in-app only.
                            ArrayList<String> skuList = new ArrayList<>(purchase.getProducts());
                            Iterator<String> it2 = skuList.iterator();
                            while (it2.hasNext()) {
                                String next = it2.next();
                                if (ProductPurchaseHelper.inAppProductIds.contains(next)) {
                                    AppLog.logInfo("handlePurchase: =>> productId -> " + next);
                                    AdPrefs.PrefsStore prefsStore = new AdPrefs.PrefsStore(context);
                                    String simpleName = AdPrefs.class.getSimpleName();
                                    Log.e(simpleName, "onProductPurchased");
                                    prefsStore.putBoolean("isNeedToShow", true);

                                } else if (ProductPurchaseHelper.subscriptionProductIds.contains(next)) {

                                    AppLog.logInfo("handlePurchase: =>> productId -> " + next);
                                    new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                                    SharedPreferences.Editor edit = context.getSharedPreferences("MySetting", 0).edit();
                                    edit.putBoolean("subscribe", true);
                                    // commit writes synchronously, unlike the apply used by the
                                    // ads store.
                                    edit.commit();
                                    AppConfig.purchased = true;
                                    PremiumState.isPurchased = true;
                                }
                            }
                            // The callback fires once per purchased purchase, after all of its
                            // product ids are recorded.
                            ProductPurchaseHelper.PurchaseCallback purchaseCallback = ProductPurchaseHelper.purchaseCallback;
                            if (purchaseCallback != null) {
                                purchaseCallback.onPurchase(purchase);
                            }
                        }
                        // handlePurchase runs for every non-null purchase, including ones not in
                        // the purchased state.
                        ProductPurchaseHelper.handlePurchase(purchase);
                    }
                }
                return;
            }
            Log.d(ProductPurchaseHelper.TAG, "onPurchasesUpdated: =>> Response OK But Purchase List Null Found");
            return;
        }

        // 1 = USER_CANCELED, 3 = BILLING_UNAVAILABLE, 7 = ITEM_ALREADY_OWNED
        if (responseCode != 1 && responseCode != 3 && responseCode != 7) {
            Toast.makeText(context, "Item not found or Google play mbilling error", 0).show();
        } else if (responseCode == 1) {

            Toast.makeText(context, "You've cancelled the Google play mbilling process", 0).show();
        }

        // Every non-OK code reaches this log, including 3 and 7, which show no toast.
        companion.logBillingResult("onPurchasesUpdated: ", billingResult);
    }
}
