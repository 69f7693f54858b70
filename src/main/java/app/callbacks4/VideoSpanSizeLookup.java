/*
 * Sets the grid span size for a VideoFragment's list, where every position takes span 1.
 */
package app.callbacks4;

import androidx.recyclerview.widget.GridLayoutManager;

import app.graphics.model.HomeCategoryModel;
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;

import java.util.ArrayList;

public final class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final VideoFragment fragment;

    @Override
    public final int getSpanSize(final int n) {
        // Exceptions while reading the item list are swallowed, so the span stays 1 in every case.
        try {
            final ArrayList<HomeCategoryModel> items = fragment.items;
            if (items != null) {
                items.size();
            }
        }
        catch (Exception ex) {}
        return 1;
    }

    public VideoSpanSizeLookup(final VideoFragment fragment) {
        this.fragment = fragment;
    }
}
