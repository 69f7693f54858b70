/*
 * A click handler for one font row that moves the adapter's selected index to this row and redraws
 * both the old and the new selection.
 */
package app.namegen.core.ui.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.namegenerate.ui.fragments.FontSelectionNameFragment

/** Tap on a font row: that row becomes the selected one (binding it again sends its font on). */
class FontClickListener(
    private val adapter: FontSelectionNameFragment.FontAdapter,
    private val position: Int,
    private val textName: String,
    private val textType: String,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val old = adapter.selectedIndex
        // bindingAdapterPosition gives the row's current place. If it is NO_POSITION, the position
        // captured when the listener was made is used instead.
        adapter.selectedIndex = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: position
        adapter.notifyItemChanged(old)
        adapter.notifyItemChanged(adapter.selectedIndex)
    }
}
