/*
 * An item decoration that pads every cell equally on all four sides.
 */
package app.namegen.core.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gap (px) around the cells of a grid; [edge] is extra space on the outer rows. */
class SpacingDecoration(private val spacing: Int, private val edge: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each side gets half the spacing. With spacing 9, half is 4, so two neighbouring cells
        // end up 8 px apart; only adapter position 0 also gets edge added above it.
        val half = spacing / 2
        outRect.set(half, half, half, half)
        if (parent.getChildAdapterPosition(view) == 0) outRect.top += edge
    }
}
