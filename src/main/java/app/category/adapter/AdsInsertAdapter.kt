/*
 * Inserts ad rows among the rows of a wrapped RecyclerView adapter. The count, view type and bind
 * methods turn each list position into either an ad slot of view type 900 or an item index, which
 * is passed to the superclass. An ad holder asks for a big native ad once, when it is created,
 * using the activity and RecyclerView kept in AdsHost, so both must be set before the list shows
 * an ad.
 */
package app.category.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdHelper
import config.AppConfig
import com.brirevio.design.digital.businessadsmaker.R

class AdsInsertAdapter(val config: AdapterConfig) :
    WrappedAdapter(config.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    /**
     * adapter must be assigned before the outer adapter is built, because the constructor casts it
     * to a non-null adapter; adInterval must be above zero, because the count divides by it.
     */
    class AdapterConfig {
        var adapter: RecyclerView.Adapter<*>? = null
        var adInterval: Int = 0
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // For example, 10 items with adInterval 3 gives 10 / 3 + 10 + 1 = 14 rows, counting the ad at position 1.
        return itemCount / config.adInterval + itemCount + if (itemCount > 1 && config.adInterval != 1) 1 else 0
    }

    private fun itemIndex(position: Int): Int {
        // With adInterval 3, position 2 maps to 2 - 0 - 1 = 1 and position 8 maps to 8 - 2 - 1 =
        // 5; the extra 1 steps past the ad at position 1.
        val extra = if (position > 1 && config.adInterval != 1) 1 else 0
        return position - (position + 1) / (config.adInterval + 1) - extra
    }

    override fun getItemViewType(position: Int): Int {
        // Position 1 and every (adInterval + 1)th position are ads, so interval 3 puts ads at 1,
        // 3, 7 and 11; the wrapped adapter must not use 900 as its own view type.
        return if (position == 1 || (position + 1) % (config.adInterval + 1) == 0) {
            900
        } else super.getItemViewType(itemIndex(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 900) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ads_in_rcv, parent, false)
            AdViewHolder(view)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Ad rows are not bound, because their content is requested only in the holder's
        // constructor.
        if (getItemViewType(i) != 900) {
            super.onBindViewHolder(holder, itemIndex(i))
        }
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var adLayout: FrameLayout = view.findViewById<FrameLayout>(R.id.rcvAdsLayout)

        init {
            if (!AppConfig.purchased) {
                if (android.support.v4.media.NetworkStatus.isAvailable(adLayout.context)) {
                    NativeAdHelper.showBigNativeAd(
                        AdsHost.activity!!,
                        AdsHost.recyclerView!!,
                        adLayout,
                        R.layout.big_nativeads_layout,
                        16
                    )
                }
            }
        }
    }

    /**
     * Both ad adapters' holders read this; the !! reads throw if either field is still null when
     * an ad holder is created.
     */
    object AdsHost {
        var activity: Activity? = null
        var recyclerView: RecyclerView? = null
    }
}
