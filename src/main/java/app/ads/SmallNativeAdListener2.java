/*
 * Listener for the small native ad. A click drops the cached small ad, sets AdState.splashDone and
 * asks NativeAdHelper to show a small native ad again in the same container and position. A load
 * failure clears the loading flag and empties the container.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads2.AdState;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.ui.helper.AppExtensionsKt;

public final class SmallNativeAdListener2
    extends AdListener {
    public final ViewGroup container;
    public final Activity activity;
    public final int position;

    public SmallNativeAdListener2(ViewGroup container, Activity activity, int position) {
        this.container = container;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onAdClicked() {
        AppExtensionsKt.logFatal("Small Native Ads Click and Go to load");
        NativeAdHelper.smallNativeAd = null;
        AdState.splashDone = true;
        NativeAdHelper.showSmallNativeAd(activity, container, position, 8);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppExtensionsKt.logFatal("Ad Small Native Failed");
        NativeAdHelper.smallNativeLoading = Boolean.FALSE;
        // Emptying the container on failure leaves no stale views in the ad slot.
        container.removeAllViews();
    }
}
