/*
 * Deferred action for a card fragment that records an item as opened, then starts a prepared
 * activity.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.graphics.model.ImageDataModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final CardItemFragment fragment;
    public final ImageDataModel item;
    public final Intent intent;
    public final Bundle extras;

    @Override
    public final Unit invoke() {
        SharedPreferences preferences = this.fragment.adPreferences;
        Intrinsics.checkNotNull(preferences);
        // Stores 1 under the uid as a string key; for example, uid 42 gives key "42". checkNotNull
        // throws if adPreferences is null, and apply saves in the background.
        preferences.edit().putInt(String.valueOf(this.item.uid), 1).apply();
        if (this.fragment.getActivity() != null) {
            // extras goes in as the start options. If the fragment has no activity, the start is
            // skipped, but the mark is already saved.
            this.fragment.startActivity(this.intent, this.extras);
        }

        return Unit.INSTANCE;
    }

    public StartActivityAction(CardItemFragment fragment, ImageDataModel item, Intent intent, Bundle extras) {
        super(0);
        this.fragment = fragment;
        this.item = item;
        this.intent = intent;
        this.extras = extras;
    }
}
