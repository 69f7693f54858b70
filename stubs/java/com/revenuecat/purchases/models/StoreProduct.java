/* Stand-in for RevenueCat Purchases (not served by the registry): configures; one offering of the billing stand-in's plans (made-up prices); nothing is paid. */
package com.revenuecat.purchases.models;

/** A store product; the stand-in's offering builds them from the billing stand-in's StandInCatalog. */
public class StoreProduct {
    private final String id;
    private final String title;
    private final String description;
    private final Price price;
    private final Period period;

    public StoreProduct(String id, String title, String description, Price price, Period period) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.price = price;
        this.period = period;
    }

    public String getId() {
        return id;
    }

    public String getSku() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Price getPrice() {
        return price;
    }

    public Period getPeriod() {
        return period;
    }
}
