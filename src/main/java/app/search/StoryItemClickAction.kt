/*
 * Handles a tap on a sub-category row by splitting on the item's tier and media kind. Taps on
 * items whose tier is LOAD are ignored. The adapter's mAnimate flag lets one tap through: this
 * handler clears it and never sets it back, so later taps do nothing until other code resets it.
 * Free items produce an Intent to VideoStoryActivity or StoriesActivity with the serialized model,
 * handed to mOnItemAction instead of being started here. Premium items open the subscription
 * screen through AdState, and other tiers go to mOnItemClick.
 */
package app.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import app.ads2.AdState
import app.core.PremiumStatus
import app.graphics.model.ImageDataModel
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import java.util.Locale
import kotlin.jvm.internal.Lambda

// Click handler for a sub-category item: opens the story screen, the premium screen or forwards the click.
class StoryItemClickAction(
    val model: ImageDataModel,
    val adapter: SubCategoryAdapter,
    val holder: SubCategoryAdapter.SubCategoryViewHolder,
    val position: Int
    ) : Lambda<Unit>(1), (View) -> Unit {
    /**
     * The View argument is ignored, and the card is looked up again by id cardView2 from
     * holder.itemView. The row layout must therefore contain that id, or reading the transition
     * name fails with a null view.
     */
    override fun invoke(it: View) {

        // An item in the LOAD tier cannot be opened, so its tap is dropped.
        if (model.tier != PremiumStatus.LOAD) {
            if (adapter.mAnimate) {
                // mAnimate is cleared before any routing, so a second tap arriving before a reset
                // takes no branch.
                adapter.mAnimate = false
                // This video test is the logical inverse of the search handler's: lowercased type
                // "video" with counter 5, or counter 14 with any type except "image". For example,
                // type "GIF" with counter 14 lowercases to "gif", so the second clause holds and
                // VideoStoryActivity opens. Type "image" with counter 14 fails both clauses and
                // goes to StoriesActivity.
                if ((model.type.lowercase(Locale.ROOT) == "video" && model.counter == 5)
                    || (model.counter == 14 && model.type.lowercase(Locale.ROOT) != "image")
                ) {
                    if (model.tier == PremiumStatus.FREE) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The card gets a fixed transition name before the pair is built,
                            // because the animation pairs the view with that name and the
                            // destination also receives it as the TransitionName extra.
                            holder.itemView.findViewById<CardView>(R.id.cardView2).transitionName =
                                "thumbnailTransition"
                            val pair1: Pair<View, String> = Pair(
                                holder.itemView.findViewById<View>(R.id.cardView2),
                                holder.itemView.findViewById<CardView>(R.id.cardView2).transitionName

                            )
                            // mContext must be an Activity, or this cast throws
                            // ClassCastException.
                            val options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    adapter.mContext as Activity,
                                    pair1
                                )
                            // The model travels as the Serializable extra "model", and starting
                            // the intent with the options bundle is left to mOnItemAction.
                            val intent =
                                Intent(
                                    adapter.mContext,
                                    VideoStoryActivity::class.java
                                )
                            val bundle = Bundle()
                            bundle.putSerializable("model", model)
                            intent.putExtra("TransitionName", ViewCompat.getTransitionName(holder.itemView.findViewById<View>(R.id.cardView2)))
                            intent.putExtras(bundle)
                            Log.d("actionFree", "onBindViewHolder: 123")
                            adapter.mOnItemAction(model, intent, options.toBundle())
                        } else {
                            // Without shared-element support the intent has no extras, and the
                            // model is sent only inside the Bundle passed to mOnItemAction.
                            val intent =
                                Intent(
                                    adapter.mContext,
                                    VideoStoryActivity::class.java
                                )
                            Log.d("actionFree", "onBindViewHolder: 1234")
                            adapter.mOnItemAction(model, intent, Bundle().apply { putSerializable("model", model) })

                        }

                    } else if (model.tier == PremiumStatus.PREMIUM) {
                        // Premium items ask AdState for the subscription screen with result code
                        // 6001. If that call throws, the screen is opened without a result
                        // instead.
                        if (adapter.mEnabled) {
                            try {
                                AdState.openSubscriptionForResult(adapter.mContext as Activity, 6001)
                            } catch (e: Exception) {
                                AdState.openSubscription(adapter.mContext as Activity)
                            }
                        } else {
                            try {
                                AdState.openSubscriptionForResult(adapter.mContext as Activity, 6001)
                            } catch (e: Exception) {
                                AdState.openSubscription(adapter.mContext as Activity)
                            }
                        }
                    } else {
                        // Other tiers go to mOnItemClick with the item read from mItems at the
                        // bound position, so position must still index that list.
                        adapter.mOnItemClick(adapter.mItems[position], position, adapter.mItems)
                    }


                } else {
                    // Non-video items follow the same tier split, but free ones open
                    // StoriesActivity.
                    if (model.tier == PremiumStatus.FREE) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            holder.itemView.findViewById<CardView>(R.id.cardView2).transitionName =
                                "thumbnailTransition"
                            val pair1: Pair<View, String> = Pair(
                                holder.itemView.findViewById<View>(R.id.cardView2),
                                holder.itemView.findViewById<CardView>(R.id.cardView2).transitionName
                            )
                            val options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    adapter.mContext as Activity,
                                    pair1
                                )
                            val intent =
                                Intent(
                                    adapter.mContext,
                                    StoriesActivity::class.java
                                )
                            val bundle = Bundle()
                            bundle.putSerializable("model", model)
                            intent.putExtra("TransitionName", ViewCompat.getTransitionName(holder.itemView.findViewById<View>(R.id.cardView2)))
                            intent.putExtras(bundle)
                            Log.d("actionFree", "onBindViewHolder: 1")
                            // This is the same hand-off to mOnItemAction as in the video path,
                            // with the model extra, the TransitionName extra and the animation
                            // bundle.
                            adapter.mOnItemAction(model, intent, options.toBundle())
                        } else {
                            val intent =
                                Intent(
                                    adapter.mContext,
                                    StoriesActivity::class.java
                                )
                            Log.d("actionFree", "onBindViewHolder: 12")
                            adapter.mOnItemAction(model, intent, Bundle().apply { putSerializable("model", model) })
                        }
                    } else if (model.tier == PremiumStatus.PREMIUM) {
                        // Premium items here take the same subscription route and fallback as in
                        // the video branch.
                        if (adapter.mEnabled) {
                            try {
                                AdState.openSubscriptionForResult(adapter.mContext as Activity, 6001)
                            } catch (e: Exception) {
                                AdState.openSubscription(adapter.mContext as Activity)
                            }
                        } else {
                            try {
                                AdState.openSubscriptionForResult(adapter.mContext as Activity, 6001)
                            } catch (e: Exception) {
                                AdState.openSubscription(adapter.mContext as Activity)
                            }
                        }
                    } else {
                        // Other tiers are forwarded exactly as in the video branch, using mItems
                        // at the bound position.
                        adapter.mOnItemClick(adapter.mItems[position], position, adapter.mItems)
                    }

                }
            }
        }
    }
}
