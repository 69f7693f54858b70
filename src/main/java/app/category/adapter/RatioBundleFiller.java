/*
 * Fills the extras Bundle for opening a ratio-based category. Sub-categories go into a nested
 * Bundle under "BUNDLE", and type, ratio, catName and pid go at the top level. Unlike
 * CategoryBundleFiller, every key is written whatever the model's item list holds.
 */
package app.category.adapter;

import android.os.Bundle;

import app.graphics.model.HomeCategoryModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RatioBundleFiller extends Lambda implements Function1 {

    public final HomeCategoryModel info;

    public RatioBundleFiller(HomeCategoryModel homeCategoryModel) {
        super(1);
        this.info = homeCategoryModel;
    }

    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("subCategory", this.info.subCategoryList);
        bundle.putBundle("BUNDLE", bundle2);
        bundle.putString("type", this.info.type);
        bundle.putString("ratio", this.info.ratio);
        bundle.putString("catName", this.info.name);
        bundle.putInt("pid", this.info.pid);
        return Unit.INSTANCE;
    }
}
