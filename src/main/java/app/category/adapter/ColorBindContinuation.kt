/*
 * Marks a tapped color as selected: it tells the listener, builds a rectangle drawable in that
 * color with a 2 dp accent stroke, and updates selectedIndex. Only the view changes run on the
 * main thread. launchBindColor starts this in GlobalScope, so the steps before withContext run on
 * the default dispatcher.
 */
package app.category.adapter

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat as ContextDrawables
import app.ui.helper.DimenUtils as SizeUtils
import com.brirevio.design.digital.businessadsmaker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

internal suspend fun bindColor(
    adapter: ColorListAdapter,
    position: Int,
    holder: ColorListAdapter.ColorButtonViewHolder
) {
    adapter.listener.onColorSelected(position)
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    val color = adapter.colors[position]
    gradientDrawable.setColor(color)
    gradientDrawable.setStroke(
        SizeUtils.dpToPx(adapter.activity, 2f).toInt(),
        ContextDrawables.getColor(adapter.activity, R.color.colorAccent)
    )
    // This is set before the main-thread block, so the rebind that notifyDataSetChanged triggers
    // already sees the new index.
    adapter.selectedIndex = position
    // The view is updated on the main thread
    withContext(Dispatchers.Main) {
        holder.colorButton.setImageResource(0)
        holder.colorButton.setBackgroundDrawable(gradientDrawable)
        adapter.notifyDataSetChanged()
    }
}

/** HolderClickListener's launch: bindColor in the global scope (default dispatcher). */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchBindColor(adapter: ColorListAdapter, position: Int, holder: ColorListAdapter.ColorButtonViewHolder): kotlinx.coroutines.Job =
    kotlinx.coroutines.GlobalScope.launch { bindColor(adapter, position, holder) }
