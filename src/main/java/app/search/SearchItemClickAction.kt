/*
 * Handles a tap on one search result by routing it on the item's tier and media kind, but only
 * while the adapter reports that it is ready. Free items become an Intent to StoriesActivity or
 * VideoStoryActivity that carries the serialized model. That Intent is handed to the adapter's
 * onOpen callback instead of being started here. Premium items start TrailActivity for a result
 * with request code 6001, and every other tier goes to the adapter's onAction with the bound
 * position and the item list. The adapter's context must be an Activity, because both the free and
 * premium paths cast it.
 */
package app.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import app.core.PremiumStatus
import app.graphics.model.ImageDataModel
import app.ui.helper.logFatal
import app.ui.helper.toJson2
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import java.util.Locale
import kotlin.jvm.internal.Lambda

// Click handler for a search result: opens the story screen, the trial screen or forwards the click.
class SearchItemClickAction(
    val adapter: QuerySearchAdapter,
    val model: ImageDataModel,
    val position: Int
) : Lambda<Unit>(1), (View) -> Unit {
    /**
     * This runs as the (View) -> Unit click callback and never reads the clicked view, so each
     * instance must be built with the model and position of the row it is attached to.
     */
    override fun invoke(it: View) {
        Log.d("FATZ", "onBindViewHolder: canStart 1 " + adapter.ready + " | ${model.tier} |\n ${model.toJson2()}")
        // run makes the adapter the implicit receiver, so the unqualified binding and context
        // below are resolved against it.
        adapter.run {
            // While adapter.ready is false, the click does nothing at all.
            if (adapter.ready) {
                adapter.ready = true
                Log.d("QuerySearchAdapter", "onBindViewHolder: canStart 2 " + adapter.ready)

                // This test is true for the story case; an item goes to the video branch only when
                // its lowercased type is "video" with counter 5, or when counter is 14 with any
                // type except "image". For example, type "Video" with counter 5 lowercases to
                // "video", which makes the first clause false and opens VideoStoryActivity. Type
                // "image" with counter 14 keeps both clauses true, so the item stays here.
                if ((model.type.lowercase(Locale.getDefault()) != "video" || model.counter != 5)
                    && (model.counter != 14 || model.type.lowercase(Locale.getDefault()) == "image")
                ) {
                    // Free items open the story screen, and the API check decides whether a
                    // shared-element animation can be built.
                    if (model.tier == PremiumStatus.FREE) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The card gets a fixed transition name so that the pair and the
                            // TransitionName extra both carry the same name for the destination to
                            // match.
                            binding.cardView.transitionName = "thumbnailTransition"
val pair1: Pair<View, String> = Pair(
    binding.cardView, binding.cardView.transitionName

)

                            // makeSceneTransitionAnimation needs an Activity, so a context of any
                            // other kind throws ClassCastException here.
                            val options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    context as Activity,
                                    pair1
                                )

                            logFatal("Story Act: ${model.toJson2()}")

                            // The intent carries the model as the Serializable extra "model", and
                            // starting it with the animation options is left to onOpen.
                            val intent =
                                Intent (
                                    adapter.context,
                                    StoriesActivity::class.java
                                )
                            val bundle = Bundle()
                            bundle.putSerializable("model", model)

                            intent.putExtra("TransitionName", ViewCompat.getTransitionName(binding.cardView))

                            intent.putExtras(bundle)

                            Log.d("actionFree", "onBindViewHolder: 1")

                            adapter.onOpen.invoke(model, intent, options.toBundle())

                        } else {

                            logFatal("1 Story Act: ${model.toJson2()}")
                            // Below Lollipop no transition is built, so this intent gets no extras
                            // and the model travels only in the Bundle passed as onOpen's third
                            // argument.
                            val intent =
                                Intent(
                                    adapter.context,
                                    StoriesActivity::class.java
                                )
                            Log.d("actionFree", "onBindViewHolder: 12")

                            adapter.onOpen.invoke(model, intent, Bundle().apply { putSerializable("model", model) })

                        }

                    } else if (model.tier == PremiumStatus.PREMIUM) {
                        // Premium items start TrailActivity with AppOpen set to HOME, and its
                        // result returns to that Activity's onActivityResult under request code
                        // 6001.
                        if (adapter.enabled) {

                            // If the first start throws, the identical start is tried once more,
                            // and an exception from that second attempt leaves this method.
                            try {
                                    (adapter.context as Activity).startActivityForResult(
                                        Intent(
                                            adapter.context,
                                            TrailActivity::class.java
                                        ).putExtra("AppOpen", "HOME"), 6001
                                    )
                                } catch (e: Exception) {
                                (adapter.context as Activity).startActivityForResult(
                                    Intent(
                                        adapter.context,
                                        TrailActivity::class.java
                                    ).putExtra("AppOpen", "HOME"), 6001
                                )
                            }
                        } else {
                            try {
                                    (adapter.context as Activity).startActivityForResult(
                                        Intent(
                                            adapter.context,
                                            TrailActivity::class.java
                                        ).putExtra("AppOpen", "HOME"), 6001
                                    )
                                } catch (e: Exception) {
                                (adapter.context as Activity).startActivityForResult(
                                    Intent(
                                        adapter.context,
                                        TrailActivity::class.java
                                    ).putExtra("AppOpen", "HOME"), 6001
                                )
                            }
                        }
                    } else {
                        // Tiers other than FREE and PREMIUM are not opened here. onAction gets the
                        // item read from items at the bound position, that position and the full
                        // list, so position must still be a valid index into items.
                        adapter.onAction(adapter.items[position], position, adapter.items)

                    }


                } else {
                    // The video branch uses the same free, premium and other split as above, but
                    // free items open VideoStoryActivity.
                    if (model.tier == PremiumStatus.FREE) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The card is renamed "thumbnailTransition" here as well, so the
                            // shared element matches whichever screen is opened.
                            binding.cardView.transitionName = "thumbnailTransition"
                            val pair1: Pair<View, String> = Pair(
                                binding.cardView, binding.cardView.transitionName
                            )
                            val options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    context as Activity,
                                    pair1
                                )
                            val intent =
                                Intent(
                                    adapter.context,
                                    VideoStoryActivity::class.java
                                )
                            val bundle = Bundle()
                            bundle.putSerializable("model", model)

                            intent.putExtra("TransitionName", ViewCompat.getTransitionName(binding.cardView))

                            intent.putExtras(bundle)

                            Log.d("actionFree", "onBindViewHolder: 123")

                            // This is the same hand-off as the story path: the model extra, the
                            // TransitionName extra and the animation bundle all go to onOpen.
                            adapter.onOpen.invoke(model, intent, options.toBundle())

                        } else {
                            val intent =
                                Intent(
                                    adapter.context,
                                    VideoStoryActivity::class.java
                                )
                            Log.d("actionFree", "onBindViewHolder: 1234")

                            // Below Lollipop the model goes only in the Bundle argument, as in the
                            // story branch.
                            adapter.onOpen.invoke(model, intent, Bundle().apply { putSerializable("model", model) })

                        }

                    } else if (model.tier == PremiumStatus.PREMIUM) {
                        // Premium video items take the same TrailActivity route, with request code
                        // 6001 and one retry on an exception.
                        if (adapter.enabled) {
                                try {
                                    (adapter.context as Activity).startActivityForResult(
                                        Intent(
                                            adapter.context,
                                            TrailActivity::class.java
                                        ).putExtra("AppOpen", "HOME"), 6001
                                    )
                                } catch (e: Exception) {
                                (adapter.context as Activity).startActivityForResult(
                                    Intent(
                                        adapter.context,
                                        TrailActivity::class.java
                                    ).putExtra("AppOpen", "HOME"), 6001
                                )
                            }
                        } else {
                            try {
                                (adapter.context as Activity).startActivityForResult(
                                    Intent(
                                        adapter.context,
                                        TrailActivity::class.java
                                    ).putExtra("AppOpen", "HOME"), 6001
                                )
                            } catch (e: Exception) {
                                (adapter.context as Activity).startActivityForResult(
                                    Intent(
                                        adapter.context,
                                        TrailActivity::class.java
                                    ).putExtra("AppOpen", "HOME"), 6001
                                )
                            }
                        }
                    } else {
                        // Other tiers are forwarded unchanged, in the same way as in the story
                        // branch.
                        adapter.onAction(adapter.items[position], position, adapter.items)

                    }
                }
            }
        }

    }
}
