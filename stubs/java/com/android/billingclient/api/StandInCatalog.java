/* Stand-in data, not from any store: the plans that the billing and RevenueCat stand-ins list, with prices made up for the stand-in (US dollars). */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in store's product list: the subscription ids the app's code asks for (plans.PlanType),
 * each with a stand-in price, period and free trial. The billing stand-in answers product queries
 * from it (ids not listed here are not found, as in a store), and the RevenueCat stand-in builds its
 * current offering from it. Listing a product sells nothing: purchases stay unpaid.
 */
public final class StandInCatalog {
    /** One plan: id, title, formatted price, price in micros, billing period, free trial period ("" = none). */
    public static final class Plan {
        public final String productId;
        public final String title;
        public final String formattedPrice;
        public final long priceAmountMicros;
        public final String billingPeriod;
        public final String freeTrialPeriod;

        Plan(String productId, String title, String formattedPrice, long priceAmountMicros, String billingPeriod, String freeTrialPeriod) {
            this.productId = productId;
            this.title = title;
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.billingPeriod = billingPeriod;
            this.freeTrialPeriod = freeTrialPeriod;
        }
    }

    public static final String CURRENCY = "USD";

    /** Monthly first, then yearly (the order of the RevenueCat offering's packages), then weekly. */
    public static final List<Plan> SUBSCRIPTIONS = new ArrayList<>();

    static {
        SUBSCRIPTIONS.add(new Plan("subscribe_monthly_kriadl_375", "Monthly plan (stand-in)", "$4.99", 4_990_000L, "P1M", "P3D"));
        SUBSCRIPTIONS.add(new Plan("subscribe_yearly_kriadl_3375", "Yearly plan (stand-in)", "$29.99", 29_990_000L, "P1Y", "P3D"));
        SUBSCRIPTIONS.add(new Plan("subscribe_weekly_kriadl_175", "Weekly plan (stand-in)", "$1.99", 1_990_000L, "P1W", ""));
    }

    private StandInCatalog() {
    }

    public static Plan find(String productId, String productType) {
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return null; // the stand-in store sells no one-time products
        }
        for (Plan plan : SUBSCRIPTIONS) {
            if (plan.productId.equals(productId)) {
                return plan;
            }
        }
        return null;
    }

    static ProductDetails productDetails(Plan plan) {
        try {
            JSONArray phases = new JSONArray();
            if (!plan.freeTrialPeriod.isEmpty()) {
                phases.put(phase("Free", 0L, plan.freeTrialPeriod, 1, 2));
            }
            phases.put(phase(plan.formattedPrice, plan.priceAmountMicros, plan.billingPeriod, 0, 1));
            JSONObject offer = new JSONObject()
                    .put("basePlanId", plan.billingPeriod.toLowerCase())
                    .put("offerIdToken", "stand-in-offer-" + plan.productId)
                    .put("offerTags", new JSONArray())
                    .put("pricingPhases", phases);
            if (!plan.freeTrialPeriod.isEmpty()) {
                offer.put("offerId", "free-trial");
            }
            JSONObject json = new JSONObject()
                    .put("productId", plan.productId)
                    .put("type", BillingClient.ProductType.SUBS)
                    .put("title", plan.title)
                    .put("name", plan.title)
                    .put("description", plan.title)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer));
            return new ProductDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static SkuDetails skuDetails(Plan plan) {
        try {
            JSONObject json = new JSONObject()
                    .put("productId", plan.productId)
                    .put("type", BillingClient.SkuType.SUBS)
                    .put("price", plan.formattedPrice)
                    .put("price_amount_micros", plan.priceAmountMicros)
                    .put("price_currency_code", CURRENCY)
                    .put("subscriptionPeriod", plan.billingPeriod)
                    .put("freeTrialPeriod", plan.freeTrialPeriod)
                    .put("title", plan.title)
                    .put("description", plan.title);
            return new SkuDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject phase(String formattedPrice, long micros, String period, int cycles, int recurrenceMode) throws JSONException {
        return new JSONObject()
                .put("formattedPrice", formattedPrice)
                .put("priceAmountMicros", micros)
                .put("priceCurrencyCode", CURRENCY)
                .put("billingPeriod", period)
                .put("billingCycleCount", cycles)
                .put("recurrenceMode", recurrenceMode);
    }
}
