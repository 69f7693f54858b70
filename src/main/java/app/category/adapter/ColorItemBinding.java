/*
 * Keeps the two views of a colour swatch row together, so the adapter reaches them without
 * lookups; getRoot returns a, the RelativeLayout passed in as root.
 */
package app.category.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

/** One swatch row of the logo wizard's colour list (layout rv_color_item): root a, swatch b (ColorAdapter). */
public final class ColorItemBinding {
    public final RelativeLayout a;
    public final ImageFilterView b;

    public ColorItemBinding(RelativeLayout root, ImageFilterView img) {
        this.a = root;
        this.b = img;
    }

    public View getRoot() {
        return a;
    }
}
