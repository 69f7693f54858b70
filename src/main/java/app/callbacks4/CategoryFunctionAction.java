/*
 * One-argument callback over HomeCategoryModel values, bound to a CategoryFragment. invoke only
 * checks that the model and the fragment are non-null, then returns Unit and changes no state.
 */
package app.callbacks4;

import app.graphics.model.HomeCategoryModel;
import com.brirevio.design.digital.businessadsmaker.fragments.CategoryFragment;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryFunctionAction extends Lambda<Unit> implements Function1<HomeCategoryModel, Unit> {
    public final CategoryFragment fragment;

    public CategoryFunctionAction(CategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(HomeCategoryModel it) {
        // A null model throws here, before the fragment is looked at.
        Intrinsics.checkNotNullParameter(it, "it");
        CategoryFragment categoryFragment = this.fragment;
        CategoryFragment.Companion companion = CategoryFragment.Companion;
        // Throws NullPointerException if the constructor was given a null fragment.
        Objects.requireNonNull(categoryFragment);
        return Unit.INSTANCE;
    }
}
