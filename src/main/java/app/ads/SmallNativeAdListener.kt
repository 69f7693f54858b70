/*
 * Handles a loaded small native ad by destroying the ad previously stored in NativeAdHelper and
 * keeping the new one. The new ad is inflated and bound into root only when root has exactly one
 * child, which it then replaces.
 */
package app.ads

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ui.helper.logFatal

class SmallNativeAdListener(
    private val root: ViewGroup,
    private val activity: Activity,
    private val layoutId: Int
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        NativeAdHelper.smallNativeAd?.destroy()
        NativeAdHelper.smallNativeAd = nativeAd
        logFatal("Small Icon Null: ${nativeAd.icon == null}")

        // With zero or several children the ad is stored but not shown, and smallNativeLoading
        // keeps its value.
        if (root.childCount == 1) {
            NativeAdHelper.smallNativeLoading = false
            logFatal("Ad Small Native Loaded Show")
            val ad = activity.layoutInflater
                .inflate(layoutId, null) as NativeAdView
            NativeAdHelper.bindSmallNativeAd(ad)
            root.removeAllViews()
            root.addView(ad)
        }
    }
}
