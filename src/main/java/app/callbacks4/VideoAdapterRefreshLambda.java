/*
 * Refreshes the category list of a VideoFragment when invoked as a no-argument Kotlin function,
 * doing so only once the fragment's adapter field is set.
 */
package app.callbacks4;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoAdapterRefreshLambda extends Lambda implements Function0 {

    public final VideoFragment fragment;

    @Override
    public final Object invoke() {
        final VideoFragment fragment = this.fragment;
        // The field only gates the call. The notify goes to whichever adapter the RecyclerView
        // currently holds.
        if (fragment.adapter != null) {
            final RecyclerView.Adapter adapter = fragment.getBinding().includeCategoryList.categoryRecyclerView.getAdapter();
            if (adapter != null) {
                // A full data-set change makes every visible row rebind.
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    public VideoAdapterRefreshLambda(VideoFragment fragment) {
        // Arity 0 means the lambda takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
