/* Stand-in for RevenueCat Purchases (not served by the registry): configures; one offering of the billing stand-in's plans (made-up prices); nothing is paid. */
package com.revenuecat.purchases;

import com.revenuecat.purchases.models.StoreProduct;

public final class Package {
    private final String identifier;
    private final String offering;
    private final StoreProduct product;

    public Package(String identifier, StoreProduct product, String offering) {
        this.identifier = identifier;
        this.product = product;
        this.offering = offering;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getOffering() {
        return offering;
    }

    public StoreProduct getProduct() {
        return product;
    }
}
