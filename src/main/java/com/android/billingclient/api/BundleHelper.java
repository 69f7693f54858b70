/*
 * Forwards bundleOf to f_2.a, so both names return an equal one-entry Bundle.
 */
package com.android.billingclient.api;

import android.os.Bundle;

/** The same one-entry event Bundle as f_2.a, under the name TrailActivity calls it by. */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle bundleOf(String key, String value) {
        return f_2.a(key, value);
    }
}
