/*
 * Shows a RecyclerView grid of ImageDataModel entries and turns a tap on a card into either a
 * story screen launch or the subscription screen. The owner fills the shared `items` list through
 * replaceItems or appendItemsOnce. getItemViewType picks one of four layouts from each item's
 * ratio marker and tier, and onBindViewHolder fills that layout. Each tap builds an Intent with
 * the model serialized under "model" and hands it to one of two constructor callbacks:
 * onItemAction for FREE items and action, with the bound position, for other non-premium tiers. A
 * public clickEnabled flag is cleared by the first accepted tap, and later taps do nothing while
 * it stays false.
 */
package app.category.adapter

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdState
import app.callbacks6.DeferredTaskRunnable
import app.core.PremiumStatus
import app.graphics.model.ImageDataModel
import app.ui.helper.disableView
import app.ui.helper.logFatal
import app.ui.helper.setGone
import app.ui.helper.setOnClickAction
import app.ui.helper.toJson2
import app.ui.helper.visibleView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity

/**
 * `items` is the live backing list, not a copy: every method below mutates it in place, and
 * getItemCount reads it directly. `context` is cast to Activity in the click paths on API 21 and
 * above, so building the adapter with a non-Activity context makes those taps throw
 * ClassCastException.
 */
class ImageListAdapter(

    private val context: Context,
    @JvmField
    val items: ArrayList<ImageDataModel>,
    private val action: (ImageDataModel, Intent, Bundle?, Int) -> Unit,
    private val onItemAction: (ImageDataModel, Intent, Bundle?) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Gate shared by every row: the first tap that passes the LOAD check sets it to false, and
     * only the owner can set it back, since nothing in this class sets it to true.
     */
    var clickEnabled = true

    /** The shown items (the category grid clears it before loading another tag). */
    val list: ArrayList<ImageDataModel> get() = items

    /**
     * Neither holder keeps view references, so every bind looks its views up again with
     * findViewById on itemView.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * Used only for view type 3; its bind step only logs and sets no data.
     */
    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)


    /**
     * Set by the first appendItemsOnce call so later calls return at once; replaceItems leaves it
     * unchanged.
     */
    var initialized = false

    /**
     * Keeps only models whose zip starts with "http", so a value starting with "https" passes and
     * an empty or relative one is dropped. It sends no notify call, so the owner must refresh the
     * adapter afterwards.
     */
    fun replaceItems(list: List<ImageDataModel>) {
        val tempList = ArrayList<ImageDataModel>()
        tempList.clear()
        for (model in list) {
            if (model.zip.startsWith("http")) {
                tempList.add(model)
            }
        }

        // Clearing and refilling the same ArrayList keeps the `items` and `list` references that
        // the owner holds pointing at the shown data.
        items.clear()
        items.addAll(tempList)
    }
    /**
     * Switching every tier to FREE changes getItemViewType to 0 for all non-ad rows. A full
     * notifyDataSetChanged is therefore needed so that RecyclerView creates holders from
     * item_image_list again instead of rebinding the old layouts.
     */
    fun markAllFree() {
        for (item in items) {
            item.tier = PremiumStatus.FREE
        }
        notifyDataSetChanged()
    }
    /**
     * Appends in order and notifies one insert per item at the index just filled: with 4 items
     * already present, adding two sends inserts at 4 and then 5.
     */
    fun appendItemsOnce(newList: List<ImageDataModel>) {
        if (initialized) {
            return
        }
        for (item in newList) {
            if (item != null) {
                items.add(item)
                Log.d("tempList size", "addAll: " + items.size)
            }
            notifyItemInserted(items.size - 1)
        }
        initialized = true


    }

    /**
     * Removes the entry at size - 1 and notifies only that position. Call it only on a non-empty
     * list, because with no items lastIndex is -1 and get throws IndexOutOfBoundsException.
     */
    fun removeLastItem() {
        val lastIndex = items.size - 1
        if (items.get(lastIndex) != null) {
            items.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    /**
     * The "A:D" ratio check comes first, so an ad row gets type 3 whatever its tier. Otherwise
     * FREE maps to 0, PREMIUM to 1, and every other tier (for example LOCKED or LOAD) to 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].ratio == "A:D") {
            3                // Ad type
        } else {
            when (items[position].tier){
                PremiumStatus.FREE -> 0             // Regular item type
                PremiumStatus.PREMIUM -> 1          // Premium item type
                else -> 2
            }
        }
    }


    /**
     * Type 2 inflates item_progress, so all tiers other than FREE and PREMIUM share that layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 3) {
            AdViewHolder(LayoutInflater.from(context).inflate(R.layout.ads_in_test, parent, false))
        } else {
            ItemViewHolder(
                LayoutInflater.from(context).inflate(
                    when (viewType) {
                        0 -> R.layout.item_image_list
                        1 -> R.layout.item_image_list_permium_lock
                        else -> R.layout.item_progress
                    }, parent, false
                )
            )
        }

    /**
     * Ad rows only log. Every other row is bound by tier, and each branch sets all the views it
     * toggles, because recycled holders keep the visibility and constraints left by the previous
     * item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 3) {
            logFatal("Ads Show")
        } else {
            val model: ImageDataModel = items[position]
            // model.progress is used directly as the ARGB color int for the card background.
            holder.itemView.findViewById<CardView>(R.id.cardView2).setCardBackgroundColor(model.progress)
            when (model.tier) {
                PremiumStatus.FREE ->{
                    // The constraints of clImageLayout are cloned, frameLayout's ratio is set to
                    // model.ratio (for example "9:16"), and the set is applied back. This runs on
                    // every bind because a recycled holder still carries the last item's ratio.
                    with (ConstraintSet()) {
                        clone(holder.itemView.findViewById<ConstraintLayout>(R.id.clImageLayout))
                        setDimensionRatio(holder.itemView.findViewById<ConstraintLayout>(R.id.frameLayout).id, model.ratio)
                        applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.clImageLayout))

                    }
                    holder.itemView.findViewById<TextView>(R.id.uid).text = "${model.uid} ${model.name}"
                    with(Glide.with(context).load(model.thumbImage)) {
                        into(holder.itemView.findViewById<ImageView>(R.id.ivSubCategoryImageFree))
                    }
                    // The comparison is case-insensitive, so "Video" and "VIDEO" both show the
                    // icon. The else branch hides it again for a holder that last showed a video.
                    if (model.type.lowercase() == "video") {
                        visibleView(holder.itemView.findViewById<ImageView>(R.id.iv_video_icon))
                    }else{
                        setGone(holder.itemView.findViewById<ImageView>(R.id.iv_video_icon))
                    }
                }

                // The lock is shown and the premium badge hidden right away and again once the
                // image is ready. tv_ad_count is always set to "0" here.
                PremiumStatus.LOCKED -> {
                    with (ConstraintSet()) {
                        clone(holder.itemView.findViewById<ConstraintLayout>(R.id.clImageLayout1))
                        setDimensionRatio(holder.itemView.findViewById<ConstraintLayout>(R.id.frameLayout).id, model.ratio)
                        applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.clImageLayout1))

                    }
                    setGone(holder.itemView.findViewById<ImageView>(R.id.iv_permium))
                    visibleView(holder.itemView.findViewById<ImageView>(R.id.clLock))
                    holder.itemView.findViewById<TextView>(R.id.tv_ad_count).text = 0.toString()
                    with(Glide.with(context).load(model.thumbImage)) {
                        // Both callbacks return false, so Glide still places the drawable or its
                        // error state itself. The video icon is updated only after a successful
                        // load, so a failed load leaves it as the recycled view had it.
                        listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model2: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model2: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (model.type.lowercase() == "video") {
                                    visibleView(holder.itemView.findViewById<ImageView>(R.id.iv_video_icon1))
                                }else{
                                    setGone(holder.itemView.findViewById<ImageView>(R.id.iv_video_icon1))
                                }
                                setGone(holder.itemView.findViewById<ImageView>(R.id.iv_permium))
                                visibleView(holder.itemView.findViewById<ImageView>(R.id.clLock))
                                return false
                            }
                        }).into(holder.itemView.findViewById<ImageView>(R.id.ivSubCategoryImage))
                    }


                }
                // In this branch the premium badge is shown and the lock hidden only inside
                // onResourceReady, so until the thumbnail arrives those views keep whatever state
                // the recycled holder or the layout gave them.
                PremiumStatus.PREMIUM -> {
                    holder.itemView.findViewById<TextView>(R.id.iv_uid).text = "${model.uid} ${model.name}"
                    with (ConstraintSet()) {
                        clone(holder.itemView.findViewById<ConstraintLayout>(R.id.clImageLayout1))
                        setDimensionRatio(holder.itemView.findViewById<ConstraintLayout>(R.id.frameLayout).id, model.ratio)
                        applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.clImageLayout1))

                    }
                    with(Glide.with(context).load(model.thumbImage)) {
                        listener(object : com.bumptech.glide.request.RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model2: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                Log.d("ImageAdepter", "onLoadFailed: "+model.thumbImage)
                                Log.d("ImageAdepter", "onLoadFailed: "+e?.cause +" "+e?.message+ " "+e?.stackTrace)
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model2: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                Log.d("ImageAdepter", "onResourceReady: done dana done " + model.thumbImage)
                                if (model.type.lowercase() == "video") {
                                    visibleView(holder.itemView.findViewById<ImageView>(R.id.iv_video_icon1))
                                }else{
                                    setGone(holder.itemView.findViewById<ImageView>(R.id.iv_video_icon1))
                                }
                                visibleView(holder.itemView.findViewById<ImageView>(R.id.iv_permium))
                                setGone(holder.itemView.findViewById<ImageView>(R.id.clLock))
                                return false
                            }
                        }).into(holder.itemView.findViewById<ImageView>(R.id.ivSubCategoryImage))
                    }


                }

                else -> {
                    // This branch binds the item_progress layout. It sets cardView2's ratio inside
                    // frameLayout from model.size, and an empty size falls back to "1:1".
                    with (ConstraintSet()) {
                        clone(holder.itemView.findViewById<ConstraintLayout>(R.id.frameLayout))
                        setDimensionRatio(holder.itemView.findViewById<CardView>(R.id.cardView2).id, if(model.size == "") "1:1" else model.size)
                        applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.frameLayout))
                    }

                }
            }

            // The handler captures this bind's model and position, so `action` receives the
            // position the row had when it was last bound.
            holder.itemView.findViewById<CardView>(R.id.cardView2).setOnClickAction {

                logFatal("onBindViewHolder111111: "+model.toJson2())
                // LOAD items ignore taps and leave clickEnabled untouched, so they never block the
                // next real tap.
                if (model.tier != PremiumStatus.LOAD) {
                    if (clickEnabled) {
                        clickEnabled = false
                        val sharePref: SharedPreferences = context.getSharedPreferences("data", MODE_PRIVATE)
                        // Videos with pid 5 and non-image items with pid 14 open VideoStoryActivity
                        if ((model.type.lowercase() != "video" || model.counter != 5) && (model.counter != 14 || model.type.lowercase() == "image")) {

                            // This branch opens StoriesActivity. Worked cases: type "image" with
                            // counter 14 passes both clauses and comes here, while "Video" with
                            // counter 5 or "gif" with counter 14 fails a clause and takes the
                            // VideoStoryActivity branch below. Only this branch disables the card
                            // and posts DeferredTaskRunnable(holder, 2) on the main looper after
                            // 2000 ms.
                            holder.itemView.findViewById<CardView>(R.id.cardView2).disableView()
                            Handler(Looper.getMainLooper()).postDelayed(DeferredTaskRunnable(holder, 2), 2000)
                            // FREE items go to onItemAction. Each path builds its own Intent, and
                            // the third argument differs by path: it is either scene-transition
                            // options or the model bundle.
                            if (model.tier == PremiumStatus.FREE) {
                                // Shared-element transitions and transitionName need API 21. Below
                                // that, the model is put only in the Bundle passed as the third
                                // argument and not into the Intent's extras.
                                if (VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    holder.itemView.findViewById<CardView>(R.id.cardView2).transitionName = "thumbnailTransition"

                                    val p1: Pair<View?, String?> = Pair(holder.itemView.findViewById(R.id.cardView2), holder.itemView.findViewById<CardView>(R.id.cardView2).transitionName)

                                    // The only shared element is cardView2, under the name set
                                    // just above. Without an Activity context this cast fails.
                                    val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, p1)
                                    logFatal(("---- onBindViewHolder: story activity: "+model.toJson2()))
                                    val storyActivity = Intent(context, StoriesActivity::class.java)
                                    val bundle1 = Bundle()
                                    bundle1.putSerializable("model", model)
                                    // Passes the same "thumbnailTransition" name that was put on
                                    // the card, and the model is then copied in as an extra, so on
                                    // this path the Intent itself carries the model.
                                    storyActivity.putExtra("TransitionName", ViewCompat.getTransitionName(holder.itemView.findViewById<View>(R.id.cardView2)))
                                    storyActivity.putExtras(bundle1)
                                    onItemAction(model, storyActivity, options.toBundle())
                                } else {
                                    Log.d("ImageAdepter", "onBindViewHolder: story activity else")
                                    val storyActivity1 = Intent(context, StoriesActivity::class.java)
                                    val bundlea = Bundle()
                                    bundlea.putSerializable("model", model)
                                    onItemAction(model, storyActivity1, bundlea)

                                }
                            } else if (model.tier == PremiumStatus.PREMIUM) {
                                // PREMIUM taps build no Intent and open the subscription screen
                                // instead.
                                AdState.openSubscription(context)
                            } else {
                                // Other tiers, such as LOCKED, follow the FREE flow but go through
                                // `action`, which also receives the bound position.
                                if (VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    Log.d("ImageAdepter", "onBindViewHolder: story activity else if")
                                    holder.itemView.findViewById<CardView>(R.id.cardView2).transitionName = "thumbnailTransition"

                                    val p1: Pair<View?, String?> =
                                        Pair(holder.itemView.findViewById(R.id.cardView2), holder.itemView.findViewById<CardView>(R.id.cardView2).transitionName)
                                    val options: ActivityOptionsCompat =
                                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                            context as Activity, p1
                                        )

                                    val storyActivity = Intent(context, StoriesActivity::class.java)
                                    val bundle1 = Bundle()
                                    bundle1.putSerializable("model", model)



                                    storyActivity.putExtra(
                                        "TransitionName",
                                        ViewCompat.getTransitionName(holder.itemView.findViewById<View>(R.id.cardView2))
                                    )
                                    storyActivity.putExtras(bundle1)
                                    action(
                                        model,
                                        storyActivity,
                                        options.toBundle(),
                                        position
                                    )

                                } else {
                                    Log.d("ImageAdepter", "onBindViewHolder: story activity else else")
                                    val storyActivity = Intent(context, StoriesActivity::class.java)
                                    val bundle1 = Bundle()
                                    bundle1.putSerializable("model", model)
                                    action(model, storyActivity, bundle1, position)
                                }
                            }
                        } else {
                            // This is the video branch, which mirrors the tiers above with
                            // VideoStoryActivity. It neither disables the card nor posts the
                            // delayed task.
                            if (model.tier == PremiumStatus.FREE) {
                                VideoStoryActivity.Companion
                                if (VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    holder.itemView.findViewById<CardView>(R.id.cardView2).transitionName = "thumbnailTransition"

                                    VideoStoryActivity.Companion
                                    val p1: Pair<View?, String?> =
                                        Pair(holder.itemView.findViewById(R.id.cardView2), holder.itemView.findViewById<CardView>(R.id.cardView2).transitionName)
                                    val options: ActivityOptionsCompat =
                                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                            context as Activity, p1
                                        )

                                    // As in the story branch, the transition name and the
                                    // serialized model are both put into the Intent, and the scene
                                    // options go as the third argument.
                                    val storyActivity = Intent(context, VideoStoryActivity::class.java)
                                    val bundle1 = Bundle()
                                    bundle1.putSerializable("model", model)



                                    storyActivity.putExtra(
                                        "TransitionName",
                                        ViewCompat.getTransitionName(holder.itemView.findViewById<View>(R.id.cardView2))
                                    )
                                    storyActivity.putExtras(bundle1)
                                    onItemAction(
                                        model,
                                        storyActivity,
                                        options.toBundle()
                                    )

                                } else {
                                    // Below API 21 the model again travels only in the bundle
                                    // argument, and the Intent has no extras.
                                    val storyActivity = Intent(context, VideoStoryActivity::class.java)
                                    val bundle1 = Bundle()
                                    bundle1.putSerializable("model", model)
                                    onItemAction(model, storyActivity, bundle1)
                                }
                            } else if (model.tier == PremiumStatus.PREMIUM) {
                                AdState.openSubscription(context)
                            } else {

                                // Video items of tiers other than FREE and PREMIUM get no scene
                                // transition on any SDK. The model bundle is passed as the third
                                // argument, with the bound position.
                                val storyActivity = Intent(context, VideoStoryActivity::class.java)
                                val bundle1 = Bundle()
                                bundle1.putSerializable("model", model)
                                action.invoke(model, storyActivity, bundle1, position)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The count reads `items` directly, so any outside change to that list must be followed by a
     * matching notify call, or RecyclerView's positions go out of step.
     */
    override fun getItemCount() = items.size
}
