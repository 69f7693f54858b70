/* Stand-in for Google Play Billing (not served by the registry): connects, lists the stand-in's own plans (StandInCatalog), answers unpaid. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Legacy product details, read from JSON. The stand-in's queries build them from StandInCatalog; a test may build one. */
public class SkuDetails {
    private final String originalJson;
    private final String sku;
    private final String type;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String originalPrice;
    private final long originalPriceAmountMicros;
    private final String freeTrialPeriod;
    private final String subscriptionPeriod;
    private final String introductoryPrice;
    private final String title;
    private final String description;

    /**
     * The library constructor throws IllegalArgumentException on an empty productId or type, but
     * this stub accepts them and keeps them empty.
     */
    public SkuDetails(String originalJson) throws JSONException {
        JSONObject json = new JSONObject(originalJson);
        this.originalJson = originalJson;
        this.sku = json.optString("productId");
        this.type = json.optString("type");
        this.price = json.optString("price");
        this.priceAmountMicros = json.optLong("price_amount_micros");
        this.priceCurrencyCode = json.optString("price_currency_code");
        this.originalPrice = json.optString("original_price", this.price);
        this.originalPriceAmountMicros = json.optLong("original_price_micros", this.priceAmountMicros);
        this.freeTrialPeriod = json.optString("freeTrialPeriod");
        this.subscriptionPeriod = json.optString("subscriptionPeriod");
        this.introductoryPrice = json.optString("introductoryPrice");
        this.title = json.optString("title");
        this.description = json.optString("description");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public long getOriginalPriceAmountMicros() {
        return originalPriceAmountMicros;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getIntroductoryPrice() {
        return introductoryPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The library also compares and hashes SkuDetails by their JSON string, but this stub does not
     * override equals or hashCode, so only the same object is equal.
     */
    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
