/*
 * Shared click listener for two adapters. It chooses its behavior by an integer kind passed at
 * construction and casts the stored adapter to match.
 */
package app.category.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeAdapter;

import kotlin.jvm.internal.Intrinsics;

import state.ActivityResultHolder;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Must agree with the owner's type: 0 needs a GradientAdapter and any other value needs a
     * ShapeAdapter, or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final int position;
    public final RecyclerView.Adapter owner;

    public ItemClickListener2(RecyclerView.Adapter adapter, int i, int i2) {
        this.kind = i2;
        this.owner = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 handles gradient items, any other kind handles shape items
        switch (this.kind) {
            case 0:
                GradientAdapter gradientAdapter = (GradientAdapter) this.owner;
                int i = this.position;
                Intrinsics.checkNotNullParameter(gradientAdapter, "this$0");
                // The flag and selectedPosition are set before notifyDataSetChanged, so the rebind
                // shows the check on this row and hides it elsewhere. The listener is told after
                // that.
                gradientAdapter.items.get(i).enabled = true;
                gradientAdapter.selectedPosition = i;
                gradientAdapter.notifyDataSetChanged();
                gradientAdapter.listener.onColorSelected(gradientAdapter.items.get(i), i);
                return;
            default:
                ShapeAdapter shapeAdapter = (ShapeAdapter) this.owner;
                int i2 = this.position;
                Intrinsics.checkNotNullParameter(shapeAdapter, "this$0");
                // The shape selection is stored in the static
                // ActivityResultHolder.selectedPosition, not on the adapter. The listener is
                // called before the redraw is requested.
                shapeAdapter.listener.onShapeSelected(i2, shapeAdapter.shapes.get(i2));
                ActivityResultHolder.selectedPosition = i2;
                shapeAdapter.notifyDataSetChanged();
                return;
        }
    }
}
