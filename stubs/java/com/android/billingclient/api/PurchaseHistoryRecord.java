/* Stand-in for Google Play Billing (not served by the registry): connects, lists the stand-in's own plans (StandInCatalog), answers unpaid. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A past purchase, read from its JSON (same fields as Purchase). */
public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;

    /**
     * This stub accepts any string here, and the getters then throw IllegalStateException on
     * malformed JSON, whereas Google Play Billing throws JSONException from this constructor.
     */
    public PurchaseHistoryRecord(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    private JSONObject json() {
        try {
            return new JSONObject(originalJson);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        JSONObject json = json();
        return json.optString("purchaseToken", json.optString("token"));
    }

    public long getPurchaseTime() {
        return json().optLong("purchaseTime");
    }

    public int getQuantity() {
        return json().optInt("quantity", 1);
    }

    public List<String> getProducts() {
        return Purchase.productIds(json());
    }

    public ArrayList<String> getSkus() {
        return Purchase.productIds(json());
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. Json: " + originalJson;
    }
}
