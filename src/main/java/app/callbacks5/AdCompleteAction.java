/*
 * Runs as a zero-argument callback that records that an item has been handled and then opens a
 * prepared screen. CategoryAdLauncher builds it and hands it to NativeAdHelper.showInterstitial,
 * so the item, intent and bundle chosen before the ad are kept here until the callback runs.
 */
package app.callbacks5;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;

import app.graphics.model.ImageDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdCompleteAction extends Lambda implements Function0 {
    public final CategoryItemActivity activity;
    public final ImageDataModel item;
    public final Intent intent;
    public final Bundle bundle;

    @Override
    public Object invoke() {
        // Any exception from the preference write or the launch is swallowed here, so invoke still
        // returns Unit and the caller sees no error.
        try {
            {
                SharedPreferences sharedPreferences = activity.preferences;
                // Throws NullPointerException when activity.preferences is null; the catch below
                // absorbs it, so in that case nothing is stored and no screen is started.
                Intrinsics.checkNotNull(sharedPreferences);
                // Stores 1 under the item's uid turned into a string, e.g. uid 42 gives key "42";
                // apply() saves in the background before startActivity runs.
                sharedPreferences.edit().putInt(String.valueOf(item.uid), 1).apply();
                activity.startActivity(intent, bundle);
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }

    public AdCompleteAction(CategoryItemActivity activity, ImageDataModel item, Intent intent, Bundle bundle) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.intent = intent;
        this.bundle = bundle;
    }
}
