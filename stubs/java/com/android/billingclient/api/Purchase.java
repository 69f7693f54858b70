/* Stand-in for Google Play Billing (not served by the registry): connects, lists the stand-in's own plans (StandInCatalog), answers unpaid. */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A purchase, read from its JSON. The stand-in never makes one; a test may, e.g.
 * new Purchase("{\"productId\":\"sub_id\",\"purchaseToken\":\"t\",\"purchaseState\":0}", "").
 * JSON purchaseState 0 reads as PURCHASED, 4 as PENDING.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;

    /**
     * Unlike Google Play Billing, which also reads every other value (a missing one included) as
     * PURCHASED, this stub gives UNSPECIFIED_STATE for any JSON purchaseState except 0 and 4.
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        new JSONObject(originalJson);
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

    public String getOrderId() {
        return json().optString("orderId", null);
    }

    public String getPackageName() {
        return json().optString("packageName");
    }

    public String getPurchaseToken() {
        JSONObject json = json();
        return json.optString("purchaseToken", json.optString("token"));
    }

    public long getPurchaseTime() {
        return json().optLong("purchaseTime");
    }

    public int getPurchaseState() {
        switch (json().optInt("purchaseState", 1)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 4:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public int getQuantity() {
        return json().optInt("quantity", 1);
    }

    public boolean isAcknowledged() {
        return json().optBoolean("acknowledged", true);
    }

    public boolean isAutoRenewing() {
        return json().optBoolean("autoRenewing");
    }

    public List<String> getProducts() {
        return productIds(json());
    }

    public ArrayList<String> getSkus() {
        return productIds(json());
    }

    static ArrayList<String> productIds(JSONObject json) {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        } else if (json.has("productId")) {
            ids.add(json.optString("productId"));
        }
        return ids;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
