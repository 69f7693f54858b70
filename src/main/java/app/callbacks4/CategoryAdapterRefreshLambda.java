/*
 * Refreshes the category list of a CategoryFragment when invoked as a no-argument Kotlin function.
 * The refresh runs only once the fragment's own adapter field is set.
 */
package app.callbacks4;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryAdapterRefreshLambda extends Lambda implements Function0 {

    public final CategoryFragment fragment;

    @Override
    public final Object invoke() {
        // The fragment's adapter field only gates the refresh. The notify goes to whatever adapter
        // the RecyclerView holds at this moment.
        if (this.fragment.adapter != null) {
            RecyclerView.Adapter adapter = this.fragment.getRequireBinding().includeCategoryList.categoryRecyclerView.getAdapter();
            if (adapter != null) {
                // A full data-set change makes the RecyclerView rebind every visible row.
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    public CategoryAdapterRefreshLambda(CategoryFragment categoryFragment) {
        // Arity 0 marks this lambda as taking no arguments.
        super(0);
        this.fragment = categoryFragment;
    }
}
