/*
 * Handles a loaded large native ad. It destroys the ad previously held in NativeAdHelper, stores
 * the new one and clears the loading flag. It then inflates the given layout as a NativeAdView,
 * binds the stored ad into it and makes it the only child of root.
 */
package app.ads

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ui.helper.logFatal

class BigNativeAdListener(
    private val activity: Activity,
    private val layoutId: Int,
    private val root: ViewGroup,
    private val recyclerView: RecyclerView?
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {

        NativeAdHelper.bigNativeAd?.destroy()
        NativeAdHelper.bigNativeAd = nativeAd
        logFatal("Icon Null: ${nativeAd.icon == null} | ${nativeAd.mediaContent == null}")

        NativeAdHelper.bigNativeLoading = false
        logFatal("Ad Big Native Loaded Show")

        val ad = activity.layoutInflater
            .inflate(layoutId, null) as NativeAdView

        NativeAdHelper.bindBigNativeAd(ad)

        root.removeAllViews()
        root.addView(ad)
        // Tells the optional RecyclerView's adapter that all data changed; a null list or adapter
        // skips this.
        recyclerView?.adapter?.notifyDataSetChanged()
    }
}
