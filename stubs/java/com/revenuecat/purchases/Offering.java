/* Stand-in for RevenueCat Purchases (not served by the registry): configures; one offering of the billing stand-in's plans (made-up prices); nothing is paid. */
package com.revenuecat.purchases;

import java.util.List;

public final class Offering {
    private final String identifier;
    private final String serverDescription;
    private final List<Package> availablePackages;

    public Offering(String identifier, String serverDescription, List<Package> availablePackages) {
        this.identifier = identifier;
        this.serverDescription = serverDescription;
        this.availablePackages = availablePackages;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getServerDescription() {
        return serverDescription;
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
