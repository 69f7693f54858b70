/* Stand-in for RevenueCat Purchases (not served by the registry): configures; one offering of the billing stand-in's plans (made-up prices); nothing is paid. */
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    UnknownError("Unknown error."),
    NetworkError("Error performing request."),
    ConfigurationError("There is an issue with your configuration."),
    StoreProblemError("There was a problem with the store.");

    private final String description;

    PurchasesErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
