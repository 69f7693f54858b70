/*
 * Gives every item in a RecyclerView the same inset, spacing, on all four sides.
 */
package app.decor2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * The inset in pixels for each side. It is fixed when the decoration is built.
     */
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.getViewLayoutPosition();
        outRect.set(0, 0, 0, 0);
        // With spacing 8, each item gets 8 on every side. Neighbouring items therefore sit 16
        // apart, because their insets add up.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
