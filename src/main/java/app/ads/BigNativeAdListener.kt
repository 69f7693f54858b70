package app.ads

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import app.ui.helper.logFatal
import ea.rx

class BigNativeAdListener(
    private val activity: Activity,
    private val layoutId: Int,
    private val root: ViewGroup,
    private val recyclerView: RecyclerView?
) : g9.b_2.c_2 {

    override fun b(nativeAd: g9.b_2) {

        // The previous ad has a() called on it and is then replaced by this one.
        NativeAdHelper.bigNativeAd?.a()
        NativeAdHelper.bigNativeAd = nativeAd
        logFatal("Icon Null: ${(nativeAd as rx).c == null} | ${nativeAd.g() == null}")

        NativeAdHelper.bigNativeLoading = false
        logFatal("Ad Big Native Loaded Show")

        val ad = activity.layoutInflater
            .inflate(layoutId, null) as NativeAdView

        NativeAdHelper.bindBigNativeAd(ad)

        // Clearing first leaves the bound ad view as the container's only child, even after
        // repeated loads.
        root.removeAllViews()
        root.addView(ad)
        // Every row is rebound, since no single changed position is reported.
        recyclerView?.adapter?.notifyDataSetChanged()
    }
}
