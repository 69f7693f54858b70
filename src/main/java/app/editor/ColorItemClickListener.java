/*
 * Click handler for one swatch in the brush fragment's color list that applies the swatch's color
 * to the brush and moves the highlight. $position picks the color value from colorList, while
 * $holderPosition is what selectColor receives.
 */
package app.editor;

import android.view.View;

import com.example.paintnavgraph.fragments.BrushFragment;
import com.example.paintnavgraph.interfaces.ToolsListener;

public final class ColorItemClickListener implements View.OnClickListener {
    public final BrushFragment.ColorAdapter $adapter;
    public final int $holderPosition;
    public final int $position;
    public final BrushFragment this$0;

    public ColorItemClickListener(BrushFragment $receiver, BrushFragment.ColorAdapter $adapter, int $position, int $holderPosition) {
        this.this$0 = $receiver;
        this.$adapter = $adapter;
        this.$position = $position;
        this.$holderPosition = $holderPosition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BrushFragment this$0 = this.this$0;
        BrushFragment.ColorAdapter $adapter = this.$adapter;
        int $position = this.$position;
        int $holderPosition = this.$holderPosition;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($adapter, "this$1");
        ToolsListener toolsListener = this$0.getToolsListener();
        Object obj = $adapter.colorList.get($position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "colorList[position]");
        toolsListener.setBrushColor(((Number) obj).intValue());
        // colorCount and selectedColor hold color values, not positions, so indexOf turns each one
        // into a row. If the old color sits at index 3 and the new one at 7, rows 3 and 7 are
        // redrawn. selectedColor is saved before selectColor runs and read again after it.
        $adapter.colorCount = $adapter.selectedColor;
        $adapter.selectColor($holderPosition);
        $adapter.notifyItemChanged($adapter.colorList.indexOf(Integer.valueOf($adapter.colorCount)));
        $adapter.notifyItemChanged($adapter.colorList.indexOf(Integer.valueOf($adapter.selectedColor)));
    }
}
