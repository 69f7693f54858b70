/*
 * No-argument callback that reloads a CategoryFragment's categories. It asks the given
 * CategoryAdapter for its type through getMType() each time it is invoked, so a type changed after
 * construction is honoured.
 */
package app.callbacks4;

import app.category.adapter.CategoryAdapter;
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryRefreshAction extends Lambda implements Function0 {
    public final CategoryFragment fragment;
    public final CategoryAdapter data;

    public CategoryRefreshAction(CategoryFragment fragment, CategoryAdapter data) {
        super(0);
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        this.fragment.loadCategories(this.data.getMType());
        return Unit.INSTANCE;
    }
}
