/*
 * A pass-through screen: onCreate asks AdState to open the subscription screen and then finishes,
 * so it never shows a layout of its own.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdState;

/**
 * The pro upsell the editors' "PRO" buttons open: it hands on to the subscription screen the
 * app's flags choose (AdState.openSubscription) and closes itself.
 */
public final class PremiumScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdState.openSubscription(this);
        finish();
    }
}
