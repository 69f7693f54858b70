/*
 * Fills the extras Bundle for opening a subcategory screen. name is always written, while
 * subCategory (nested under "BUNDLE"), type and pid are written only when the category's list has
 * at least one entry.
 */
package app.category.adapter;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import app.graphics.model.HomeCategoryModel;
import home.ImageItem;

import java.util.ArrayList;

public final class OpenSubCategoryAction extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final HomeCategoryModel category;
    public final CategoryAdapter3 owner;

    @Override
    public final Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        bundle.putString("name", this.category.name);
        ArrayList<ImageItem> arrayList = this.category.list;
        // A null list throws here; an empty list leaves only name in the Bundle.
        Intrinsics.checkNotNull(arrayList);
        if (arrayList.size() > 0) {
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("subCategory", this.category.subCategoryList);
            bundle.putBundle("BUNDLE", bundle2);
            // When the owning CategoryAdapter3 is in legacyMode, the category's own type is
            // replaced with "all".
            bundle.putString("type", this.owner.legacyMode ? "all" : this.category.type);
            bundle.putInt("pid", this.category.pid);
        }
        return Unit.INSTANCE;
    }

    public OpenSubCategoryAction(HomeCategoryModel homeCategoryModel, CategoryAdapter3 categoryAdapter3) {
        super(1);
        this.category = homeCategoryModel;
        this.owner = categoryAdapter3;
    }
}
