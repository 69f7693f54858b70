/*
 * Handles a tap on one ColorAdapter row: it saves the tapped position as the adapter's
 * selectedPosition, passes the row item's colour to the adapter's onColorClick function, then asks
 * the adapter to rebind every row.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import logosubcategory.ColorItem;

public final class ColorItemClickListener implements View.OnClickListener {

    public final ColorAdapter adapter;
    public final int position;
    public final ColorItem item;

    public ColorItemClickListener(ColorAdapter adapter, int position, ColorItem item) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ColorAdapter adapter = this.adapter;
        int position = this.position;
        final ColorItem item = this.item;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // This is stored before the callback and the rebind, so anything that reads
        // selectedPosition during either of them sees the tapped position, not the old one.
        adapter.selectedPosition = position;
        // The callback receives the picked colour.
        adapter.onColorClick.invoke(item.getColor());
        adapter.notifyDataSetChanged();
    }
}
