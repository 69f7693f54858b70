/*
 * Implements (View) -> Unit so an instance can serve directly as a click lambda. All the state it
 * acts on lives in the adapter (isEnabled, mContext, mOnItemAction, mOnItemClick, mItems). The
 * FREE branch builds the intent and the transition options, but starting the activity is left to
 * mOnItemAction.
 */
package app.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.PremiumStatus
import app.graphics.model.ImageDataModel
import com.brirevio.design.digital.businessadsmaker.R
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import java.util.Locale

/**
 * Tap on a most-searched template (SubCategoryAdapter), the same rules as the query results:
 * a FREE template opens the editor with the model (shared card transition): the video editor for a
 * video template (type "video" with counter 5, or counter 14 with a type other than "image", as
 * StoryItemClickAction routes it), else the picture editor; a PREMIUM one opens
 * the trial screen for result 6001, and the LOAD placeholder goes to the adapter's click action.
 * Taps are ignored while the adapter is disabled (an item is opening).
 */
class ItemClickAction(
    private val model: ImageDataModel,
    private val adapter: SubCategoryAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!adapter.isEnabled) return
        // The adapter's context must be an Activity; any other context makes this cast throw.
        val activity = adapter.mContext as Activity
        when (model.tier) {
            PremiumStatus.FREE -> {
                val card = holder.itemView.findViewById<View>(R.id.cardView2)
                val type = model.type.lowercase(Locale.ROOT)
                // Examples after lowercasing: "Video" with counter 5 and "gif" with counter 14
                // open the video editor; "image" with counter 14 and "video" with counter 3 open
                // the picture editor.
                val video = (type == "video" && model.counter == 5) || (model.counter == 14 && type != "image")
                val intent = Intent(activity, if (video) VideoStoryActivity::class.java else StoriesActivity::class.java)
                intent.putExtras(Bundle().apply { putSerializable("model", model) })
                intent.putExtra("TransitionName", ViewCompat.getTransitionName(card))
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, card, "thumbnailTransition")
                // Disabled before the hand-off, so further taps return at the guard above until
                // isEnabled is set back to true.
                adapter.isEnabled = false
                adapter.mOnItemAction?.invoke(model, intent, options.toBundle())
            }
            // The result arrives in the activity's onActivityResult with request code 6001.
            PremiumStatus.PREMIUM -> activity.startActivityForResult(
                Intent(activity, TrailActivity::class.java).putExtra("AppOpen", "HOME"), 6001
            )
            else -> adapter.mOnItemClick.invoke(model, position, adapter.mItems)
        }
    }
}
