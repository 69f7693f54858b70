/*
 * Fills the extras Bundle for opening a category screen from a HomeCategoryModel. The name is
 * always written. Sub-categories, type and pid are added only when the model's item list has
 * entries, and type becomes "all" whenever the list state's showAll flag is set.
 */
package app.category.adapter;

import android.os.Bundle;

import app.graphics.model.HomeCategoryModel;
import home.ImageItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CategoryBundleFiller extends Lambda implements Function1 {

    public final CategoryListState state;
    public final HomeCategoryModel info;

    public CategoryBundleFiller(HomeCategoryModel homeCategoryModel, CategoryListState categoryListState) {
        super(1);
        this.info = homeCategoryModel;
        this.state = categoryListState;
    }

    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        bundle.putString("name", this.info.name);
        ArrayList<ImageItem> arrayList = this.info.list;
        // A null list throws here, so info.list must be set before this runs; an empty list leaves
        // only "name" in the Bundle.
        Intrinsics.checkNotNull(arrayList);
        if (arrayList.size() > 0) {
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("subCategory", this.info.subCategoryList);
            bundle.putBundle("BUNDLE", bundle2);
            bundle.putString("type", this.state.showAll ? "all" : this.info.type);
            bundle.putInt("pid", this.info.pid);
        }
        return Unit.INSTANCE;
    }
}
