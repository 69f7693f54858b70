/*
 * Builds a new Bundle on every call and stores the value as a string under the key. Callers can
 * therefore add to or change the result without affecting other events.
 */
package com.android.billingclient.api;

import android.os.Bundle;

/**
 * The app's own R8-outlined analytics helper (it only shares the billing package name): the
 * one-entry Bundle the subscription screens log as their open event.
 */
public final class f_2 {
    private f_2() {
    }

    /** A Bundle holding value under key, e.g. a("Kriadl_TrailNewActivity", "Kriadl_TrailNewActivity"). */
    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
