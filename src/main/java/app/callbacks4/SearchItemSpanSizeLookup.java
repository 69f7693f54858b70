/*
 * Sets grid span sizes for a SearchItemFragment's results, where a single position can span two
 * columns depending on the fragment's aspect ratio.
 */
package app.callbacks4;

import androidx.recyclerview.widget.GridLayoutManager;

import app.category.adapter.ImageListAdapter;
import com.brirevio.design.digital.businessadsmaker.fragments.SearchItemFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SearchItemFragment fragment;

    @Override
    public final int getSpanSize(final int n) {
        final ImageListAdapter adapter = fragment.adapter;
        // Fails when the fragment has no adapter yet.
        Intrinsics.checkNotNull(adapter);
        // Span 2 is returned only when n equals the adapter's item count and the aspect ratio is
        // none of "205:78", "7:4", "16:9" and "728:180". With 10 items and ratio "1:1", position
        // 10 gets 2 and position 9 gets 1. With ratio "16:9", position 10 also gets 1.
        if (n != adapter.getItemCount() || Intrinsics.areEqual(fragment.aspectRatio, "205:78") || Intrinsics.areEqual(fragment.aspectRatio, "7:4") || Intrinsics.areEqual(fragment.aspectRatio, "16:9") || Intrinsics.areEqual(fragment.aspectRatio, "728:180")) {
            return 1;
        }
        return 2;
    }

    public SearchItemSpanSizeLookup(final SearchItemFragment fragment) {
        this.fragment = fragment;
    }
}
