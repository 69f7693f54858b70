package app.category.adapter;

import android.os.Bundle;

import app.graphics.model.HomeCategoryModel;
import jf.ImageItem;

import java.util.ArrayList;

/**
 * Fills the Bundle for opening a subcategory screen. "name" is always written.
 */
public final class OpenSubCategoryAction extends pl.k_2 implements ol.l_2 {
    public final HomeCategoryModel category;
    public final CategoryAdapter3 owner;

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        pl.j_2.f(bundle, "$this$openActivity");
        bundle.putString("name", this.category.name);
        ArrayList<ImageItem> arrayList = this.category.list;
        // category.list must be non-null. An empty list sends only "name", without subcategories,
        // type or pid.
        pl.j_2.c(arrayList);
        if (arrayList.size() > 0) {
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("subCategory", this.category.subCategoryList);
            bundle.putBundle("BUNDLE", bundle2);
            // In legacyMode the type is always "all", whatever category.type holds.
            bundle.putString("type", this.owner.legacyMode ? "all" : this.category.type);
            bundle.putInt("pid", this.category.pid);
        }
        return dl.o_2.a;
    }

    public OpenSubCategoryAction(HomeCategoryModel homeCategoryModel, CategoryAdapter3 categoryAdapter3) {
        super(1);
        this.category = homeCategoryModel;
        this.owner = categoryAdapter3;
    }
}
