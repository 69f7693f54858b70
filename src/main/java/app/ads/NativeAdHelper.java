/*
 * Native ads are cached in two static slots, one big and one small, shared by every screen. A show
 * call does one of three things: it hides the container for purchased users, binds a cached ad
 * into a newly inflated view, or starts a single load whose listeners receive the container. The
 * loading flags block a second request while one is in flight, so only the first caller's
 * container gets that load's result. Interstitials and rewarded ads are handed to their manager
 * classes together with a completion callback.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import config.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's ad entry points: big and small native ads shown in a container (one cached ad of
 * each size, reloaded after a click), interstitials before an action, and rewarded ads.
 */
public final class NativeAdHelper {
    /**
     * Both native loaders, big and small, request this one unit.
     */
    public static final String NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /** True while an interstitial, rewarded or app-open ad covers the screen. */
    public static boolean fullAdShowing;
    public static boolean interstitialLoading;
    public static boolean interstitialShowing;

    /**
     * One cached ad object per size. Every show binds this same object into a newly inflated view.
     */
    public static NativeAd bigNativeAd;
    public static boolean bigNativeLoading;
    public static NativeAd smallNativeAd;
    public static boolean smallNativeLoading;

    private NativeAdHelper() {
    }

    public static boolean isFullAdShowing() {
        return fullAdShowing;
    }

    public static boolean isInterstitialLoading() {
        return interstitialLoading;
    }

    /** Preloads a big native ad into container (the splash passes a detached one). */
    public static void loadNativeAd(Activity activity, RecyclerView recyclerView, ViewGroup container, int position, int margin) {
        showBigNativeAd(activity, recyclerView, container, position, margin);
    }

    public static void showBigNativeAd(Activity activity, RecyclerView recyclerView, ViewGroup container) {
        // These defaults are position 0 and margin 16.
        showBigNativeAd(activity, recyclerView, container, 0, 16);
    }

    public static void showBigNativeAd(Activity activity, RecyclerView recyclerView, ViewGroup container, int position) {
        showBigNativeAd(activity, recyclerView, container, position, 16);
    }

    /**
     * Shows the cached big native ad in container, or loads one into it. Purchased users get no
     * ad and the container is hidden.
     */
    public static void showBigNativeAd(Activity activity, RecyclerView recyclerView, ViewGroup container, int position, int margin) {
        // The purchase check comes first, so a purchased user never sees an ad, even a cached one.
        // The container is hidden, not just emptied.
        if (AppConfig.purchased) {
            container.setVisibility(View.GONE);
            return;
        }
        if (bigNativeAd != null) {
            // The view is inflated with no parent, so it takes its layout params from the
            // container when added. removeAllViews runs first, so the container holds a single ad
            // view.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.big_nativeads_layout, null);
            bindBigNativeAd(adView);
            container.removeAllViews();
            container.addView(adView);
            return;
        }
        // A call made while a load is running returns with the container unchanged. It is not
        // queued to receive the pending ad.
        if (bigNativeLoading) {
            return;
        }
        // The flag is raised before the load starts, so every later call drops out above until the
        // load ends.
        bigNativeLoading = true;
        new AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
                .forNativeAd(new BigNativeAdListener(activity, R.layout.big_nativeads_layout, container, recyclerView))
                .withAdListener(new BigNativeAdListener2(activity, recyclerView, container, position))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** Shows the cached small native ad in container, or loads one into it. */
    public static void showSmallNativeAd(Activity activity, ViewGroup container, int position, int margin) {
        // This is the same three-way choice as the big slot: hidden for purchased users, cached ad
        // bound, or one load at a time.
        if (AppConfig.purchased) {
            container.setVisibility(View.GONE);
            return;
        }
        if (smallNativeAd != null) {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.big_nativeads_layout, null);
            bindSmallNativeAd(adView);
            container.removeAllViews();
            container.addView(adView);
            return;
        }
        if (smallNativeLoading) {
            return;
        }
        smallNativeLoading = true;
        new AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
                .forNativeAd(new SmallNativeAdListener(container, activity, R.layout.big_nativeads_layout))
                .withAdListener(new SmallNativeAdListener2(container, activity, position))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** The small native ad at the bottom of a screen, with a bottom margin of marginRes. */
    public static void showXSmallNativeAdOnBottom(Activity activity, ViewGroup container, int marginRes, int position) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // Only margin-capable layout params get the bottom margin, converted from the dimension
        // resource to whole pixels. Other params are left as they are, and the ad still loads.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = activity.getResources().getDimensionPixelSize(marginRes);
            container.setLayoutParams(params);
        }
        // The small ad is then shown with margin 0, because the spacing was already applied to the
        // container above.
        showSmallNativeAd(activity, container, position, 0);
    }

    public static void bindBigNativeAd(NativeAdView adView) {
        bindNativeAd(adView, bigNativeAd);
    }

    public static void bindSmallNativeAd(NativeAdView adView) {
        bindNativeAd(adView, smallNativeAd);
    }

    private static void bindNativeAd(NativeAdView adView, NativeAd ad) {
        // A null ad leaves the view untouched, so calling bind before any ad has loaded does
        // nothing.
        if (ad == null) {
            return;
        }
        // Each asset is set only when the layout supplies a view of the matching type, so a
        // missing headline, body or button view is skipped. The icon also needs the ad to carry
        // one.
        if (adView.getHeadlineView() instanceof TextView) {
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        }
        if (adView.getBodyView() instanceof TextView) {
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }
        if (adView.getCallToActionView() instanceof TextView) {
            ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        }
        if (adView.getIconView() instanceof ImageView && ad.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
        }
        // setNativeAd comes after the asset views are filled, and registers the view with the ad
        // it shows.
        adView.setNativeAd(ad);
    }

    /** Loads and shows an interstitial, then runs onComplete (also when none could be shown). */
    public static void showInterstitial(Activity activity, String adUnitId, Function0<Unit> onComplete) {
        // The manager instance is not stored here; onComplete reaches the caller only through it.
        new InterstitialAdManager(activity, adUnitId, onComplete);
    }

    /** Loads and shows a rewarded ad and reports its end to listener. */
    public static void showFullAd(Activity activity, final RewardListener listener) {
        new RewardAdManager(activity, new kotlin.jvm.functions.Function1<String, Unit>() {
            @Override
            public Unit invoke(String result) {
                // Only the exact string onAddDismiss counts as a finished ad and runs every
                // dismissal callback. Any other result, including null, is reported as onFailure.
                if ("onAddDismiss".equals(result)) {
                    listener.dispatchDismissed();
                } else {
                    listener.onFailure();
                }
                return Unit.INSTANCE;
            }
        });
    }
}
