/*
 * Fills the extras Bundle for opening a category screen from a HomeCategoryModel. The subcategory
 * list goes into a nested Bundle under "BUNDLE", and type, ratio, catName and pid are stored as
 * top-level values.
 */
package app.category.adapter;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import app.graphics.model.HomeCategoryModel;

public final class OpenCategoryAction extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final HomeCategoryModel category;

    @Override
    public final Unit invoke(Bundle bundle) {
        // The receiver is the Bundle being filled; these keys must match the ones the opened
        // screen reads.
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("subCategory", this.category.subCategoryList);
        bundle.putBundle("BUNDLE", bundle2);
        bundle.putString("type", this.category.type);
        bundle.putString("ratio", this.category.ratio);
        bundle.putString("catName", this.category.name);
        // pid is written as an int, so the reader must use getInt for it.
        bundle.putInt("pid", this.category.pid);
        return Unit.INSTANCE;
    }

    public OpenCategoryAction(HomeCategoryModel homeCategoryModel) {
        super(1);
        this.category = homeCategoryModel;
    }
}
