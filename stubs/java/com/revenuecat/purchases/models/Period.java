/* Stand-in for RevenueCat Purchases (not served by the registry): configures, has no offerings. */
package com.revenuecat.purchases.models;

public final class Period {
    private final String iso8601;

    public Period(String iso8601) {
        this.iso8601 = iso8601;
    }

    public String getIso8601() {
        return iso8601;
    }
}
