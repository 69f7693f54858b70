/*
 * Holds static members only, and the private constructor stops any instance from being made.
 * showNativeAd has an empty body, so its large flag, container and callback have no effect.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The exit sheet's native ad slot. Ads load nothing here: adsAvailable stays false, so the sheet
 * shows its offline panel, and showNativeAd leaves the container empty without calling back.
 */
public final class AdsHelper {
    /** True once a native ad is ready to show. */
    public static boolean adsAvailable = false;

    private AdsHelper() {
    }

    /**
     * Shows a native ad in the container; the callback gets the ad state (2 = the ad was clicked,
     * which closes the sheet).
     */
    public static void showNativeAd(Activity activity, boolean large, ViewGroup container, Function1<Object, Unit> callback) {
    }
}
