/*
 * Interleaves ad rows with a wrapped adapter's rows, as AdsInsertAdapter does, but with a simpler
 * count and index mapping that has no extra shift for the ad at position 1. Ad holders load a big
 * native ad when they are constructed, through AdsInsertAdapter.AdsHost, so that host must be set
 * before this list shows an ad.
 */
package app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdHelper
import config.AppConfig
import com.brirevio.design.digital.businessadsmaker.R

class LayerAdsAdapter(val config: LayerAdapterConfig): WrappedAdapter(config.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    class LayerAdapterConfig {
        var adapter: RecyclerView.Adapter<*>? = null
        var adInterval: Int = 0
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // For example, 10 items with adInterval 3 give 10 / 3 + 10 = 13 rows; adInterval must be
        // above zero.
        return itemCount / config.adInterval + itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // Ads sit at position 1 and at every (adInterval + 1)th position, for example 1, 3 and 7
        // when the interval is 3.
        return if (position == 1 || (position + 1) % (config.adInterval + 1) == 0) {
            900
        } else super.getItemViewType(position - (position + 1) / (config.adInterval + 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 900) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ads_in_rcv, parent, false)
            LayerAdViewHolder(view)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (getItemViewType(i) != 900) {
            // Ad rows are not bound; other positions subtract the count of interval ads at or
            // before them, which is (i + 1) / (adInterval + 1).
            super.onBindViewHolder(holder, i - (i + 1) / (config.adInterval + 1))
        }
    }

    class LayerAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var adLayout: FrameLayout = view.findViewById<FrameLayout>(R.id.rcvAdsLayout)

        init {
            if (!AppConfig.purchased) {
                if (android.support.v4.media.NetworkStatus.isAvailable(adLayout.context)) {
                    NativeAdHelper.showBigNativeAd(
                        AdsInsertAdapter.AdsHost.activity!!,
                        AdsInsertAdapter.AdsHost.recyclerView!!,
                        adLayout,
                        R.layout.big_nativeads_layout,
                        16
                    )
                }
            }
        }
    }
}
