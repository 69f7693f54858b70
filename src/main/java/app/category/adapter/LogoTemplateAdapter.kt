/*
 * RecyclerView adapter whose rows are plain ImageViews created in code. onBindViewHolder loads
 * each thumbnail with Glide and wires a click to open. open either sends the user to the trial
 * screen, or builds an ImageDataModel and starts the logo editor with it.
 */
package app.category.adapter

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.graphics.model.ImageDataModel
import com.brirevio.design.digital.businessadsmaker.ui.LogoStoryActivity
import com.brirevio.design.digital.businessadsmaker.ui.TrailActivity
import com.bumptech.glide.Glide
import logo.LogoTemplateItem

/**
 * The logo templates of LogoViewAct (poster_image), one preview per row. A tap opens the logo
 * editor with the template as its "model" and its ratio; a premium template opens the trial screen
 * for a user without a subscription, as the other template lists do.
 */
class LogoTemplateAdapter(
    private val activity: BaseActivity,
    private val items: ArrayList<LogoTemplateItem>
) : RecyclerView.Adapter<LogoTemplateAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val image = ImageView(activity)
        /**
         * Row height is a fixed 300 pixels, not dp, so rows look shorter on denser screens.
         */
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300)
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(activity).load(item.thumbnail).into(holder.image)
        // position is captured at bind time. The listener is replaced on every rebind, so a
        // recycled view opens the item it currently shows.
        holder.image.setOnClickListener { open(item, position) }
    }

    override fun getItemCount(): Int = items.size

    fun open(item: LogoTemplateItem, position: Int) {
        // Only premium == 1 counts as premium. The trial screen's result returns to the activity
        // under request code 6001, and nothing else happens on this tap.
        if (item.premium == 1 && !activity.isSubscribe()) {
            activity.startActivityForResult(Intent(activity, TrailActivity::class.java).putExtra("AppOpen", "HOME"), 6001)
            return
        }
        // Null fields fall back to defaults: ratio "1:1", id 0 and empty strings, so no null from
        // those fields reaches the model.
        val ratio = item.ratio ?: "1:1"
        val model = ImageDataModel(item.id ?: 0, 0, item.name ?: "", "", "Image", item.thumbnail ?: "",
            item.premium == 1, 0, item.zipUrl ?: "", "", position)
        model.setRatio(ratio)
        val intent = Intent(activity, LogoStoryActivity::class.java)
        // The model travels as a Serializable under "model". The ratio is sent twice, once on the
        // model and once as its own extra.
        intent.putExtras(Bundle().apply { putSerializable("model", model) })
        intent.putExtra("ratio", ratio)
        activity.startActivity(intent)
    }
}
