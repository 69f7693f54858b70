/* Stand-in for Facebook Audience Network (not served by the registry): loads nothing, shows nothing. */
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdSettings {
    private static final List<String> testDevices = new ArrayList<>();

    private AdSettings() {
    }

    /**
     * The hash is only listed here, while the SDK serves test ads to these devices.
     */
    public static synchronized void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
