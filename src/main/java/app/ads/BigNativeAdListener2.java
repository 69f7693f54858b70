/*
 * Listener for the big native ad in a list slot. On a click it drops the cached big ad, sets
 * AdState.splashDone and asks NativeAdHelper to show a big native ad again in the same container
 * and position. On a load failure it only clears the loading flag.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdState;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.ui.helper.AppExtensionsKt;

public final class BigNativeAdListener2
    extends AdListener {
    public final Activity activity;
    public final ViewGroup container;
    public final int position;
    public final RecyclerView recyclerView;

    public BigNativeAdListener2(Activity activity, RecyclerView rv, ViewGroup container, int position) {
        this.activity = activity;
        this.recyclerView = rv;
        this.container = container;
        this.position = position;
    }

    @Override
    public final void onAdClicked() {
        AppExtensionsKt.logFatal("Big Native Ads Click and Go to load");
        // The clicked ad is cleared before showBigNativeAd runs, so the helper does not find that
        // ad still cached.
        NativeAdHelper.bigNativeAd = null;
        AdState.splashDone = true;
        NativeAdHelper.showBigNativeAd(activity, recyclerView, container, position, 16);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppExtensionsKt.logFatal("Ad Big Native Failed");
        NativeAdHelper.bigNativeLoading = Boolean.FALSE;
    }
}
