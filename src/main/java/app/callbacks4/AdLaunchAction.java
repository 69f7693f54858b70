/*
 * Callback that TrendingAdHandler passes to NativeAdHelper.showInterstitial; it holds the
 * fragment, item, intent and options for later use. When invoked, it first marks the item's uid in
 * the fragment's ad preferences. It then opens the intent, but only if the fragment still has an
 * activity.
 */
package app.callbacks4;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.graphics.model.ImageDataModel;
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdLaunchAction extends Lambda implements Function0 {
    public final TrendingFragment fragment;
    public final ImageDataModel item;
    public final Intent intent;
    public final Bundle extras;

    public AdLaunchAction(TrendingFragment fragment, ImageDataModel item, Intent intent, Bundle extras) {
        super(0);
        this.fragment = fragment;
        this.item = item;
        this.intent = intent;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        SharedPreferences sharedPreferences = this.fragment.adPreferences;
        // adPreferences must be assigned before this runs; checkNotNull throws here rather than
        // letting edit() fail on null.
        Intrinsics.checkNotNull(sharedPreferences);
        // The key is the uid as text, so uid 42 stores "42" -> 1; apply() writes asynchronously.
        sharedPreferences.edit().putInt(String.valueOf(this.item.uid), 1).apply();
        // getActivity() is null once the fragment is detached, so the launch is skipped then,
        // while the preference flag above is still written.
        if (this.fragment.getActivity() != null) {
            this.fragment.startActivity(this.intent, this.extras);
        }
        return Unit.INSTANCE;
    }
}
