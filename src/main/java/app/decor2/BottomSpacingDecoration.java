/*
 * Adds extra space beneath the last item of a RecyclerView list and leaves every other item alone.
 * RecyclerView calls getItemOffsets for each child during layout and reads the insets from
 * outRect.
 */
package app.decor2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {

    public int bottomSpacing;
    public BottomSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int itemCount = state.getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);

        // A view that is being removed or is not yet bound reports NO_POSITION, and it gets no
        // offsets.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // Only the last item (never the first) gets the extra bottom spacing
        if (itemPosition != 0 && itemCount > 0 && itemPosition == itemCount - 1) {
            // Left, top and right copy the view's own padding. With five items, only position 4
            // gets bottom = bottomSpacing. A one-item list gets nothing, because its last item is
            // position 0.
            outRect.set(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomSpacing);
        }
    }
}
