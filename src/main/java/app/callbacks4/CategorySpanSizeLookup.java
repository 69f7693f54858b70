/*
 * Sets the grid span size for the category list of a CategoryFragment, where every position takes
 * span 1.
 */
package app.callbacks4;

import androidx.recyclerview.widget.GridLayoutManager;

import app.graphics.model.HomeCategoryModel;
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;

import java.util.ArrayList;

public final class CategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CategoryFragment fragment;

    @Override
    public final int getSpanSize(final int n) {
        // Any exception while reading the category list is swallowed, so the result stays 1 even
        // if that read fails.
        try {
            final ArrayList<HomeCategoryModel> categories = fragment.categories;
            if (categories != null) {
                categories.size();
            }
        }
        catch (Exception ex) {}
        // Span 1 means each item fills one column, whatever the position or list size.
        return 1;
    }

    public CategorySpanSizeLookup(final CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
