/*
 * Sets item offsets for a three-column RecyclerView grid. Neighbouring columns split the
 * horizontal spacing between them, and every row gets half the spacing below it.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration
        extends RecyclerView.ItemDecoration {


    public int spacing;

    public GridSpacingDecoration(int spacing) {

        this.spacing = spacing;
    }

    // Spreads the spacing evenly over a three-column grid.
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int i = position % 3;
        // With spacing 30, columns 0, 1 and 2 get left/right offsets of 30/10, 20/20 and 10/30, so
        // each inner gap adds up to 30.
        outRect.left = this.spacing - (i * this.spacing) / 3;
        outRect.right = ((i + 1) * this.spacing) / 3;
        // Only the first row, positions 0 to 2, gets a top offset.
        if (position < 3) {

            outRect.top = this.spacing / 2;
        }
        outRect.bottom = this.spacing / 2;
    }


}
