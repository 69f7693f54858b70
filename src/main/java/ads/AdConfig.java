/*
 * Reports whether ads count as live. When ads are enabled, it gets a String array from a
 * BannerIdLoader built with the shared static context and index, then compares the first entry
 * with a fixed test ID.
 */
package ads;

import android.content.Context;

import gl.AdLoadState;

import pl.Intrinsics;

public final class AdConfig {
    public static AdConfig instance;
    public static boolean adsDisabled;
    public static int adIndex;
    public static Context appContext;

    public final boolean isLiveAdUnit() throws InterruptedException {
        if (!adsDisabled) {
            String[] bannerIds = (String[]) zl.f_2.c(new BannerIdLoader(new AdLoadState(), appContext, adIndex, null));
            // A null or empty array falls back to the placeholder. The placeholder differs from
            // the test ID, so the method then returns true.
            String adId = (bannerIds != null && bannerIds.length > 0) ? bannerIds[0] : (bannerIds == null || bannerIds.length == 0) ? "YOUR_AD_UNIT_ID" : bannerIds[0];
            // The public test ad unit means no live ads are configured.
            return !Intrinsics.areEqual(adId, "ca-app-pub-3940256099942544/6300978111");
        }
        // When ads are disabled the method also returns true, without loading any IDs.
        return true;
    }
}
