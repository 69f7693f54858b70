package app.category.adapter;

import android.os.Bundle;

import app.graphics.model.HomeCategoryModel;

/**
 * Always writes subCategory, type and pid, with no check on the category list. It uses "catName"
 * where OpenSubCategoryAction uses "name", and also adds "ratio".
 */
public final class OpenCategoryAction extends pl.k_2 implements ol.l_2 {
    public final HomeCategoryModel category;

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        pl.j_2.f(bundle, "$this$openActivity");
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("subCategory", this.category.subCategoryList);
        bundle.putBundle("BUNDLE", bundle2);
        bundle.putString("type", this.category.type);
        bundle.putString("ratio", this.category.ratio);
        bundle.putString("catName", this.category.name);
        bundle.putInt("pid", this.category.pid);
        return dl.o_2.a;
    }

    public OpenCategoryAction(HomeCategoryModel homeCategoryModel) {
        super(1);
        this.category = homeCategoryModel;
    }
}
