/*
 * Adds spacing around items in a three-column RecyclerView grid, splitting each horizontal gap
 * between neighbours so every column gets the same total width.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % 3; // 3 is the number of columns

        // With spacing 30, column 0 gets left 30 and right 10, column 1 gets 20 and 20, and column
        // 2 gets 10 and 30, so each inner gap is 10 + 20 = 30.
        outRect.left = spacing - column * spacing / 3;
        outRect.right = (column + 1) * spacing / 3;

        // Only the first row gets a top offset, while every row gets a bottom one, so the gap
        // between rows is spacing once.
        if (position < 3) { // Top edge
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
