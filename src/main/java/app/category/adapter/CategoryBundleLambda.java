/*
 * Fills the launch Bundle for CategoryItemActivity from the adapter entry at a fixed position. It
 * writes a one-element SubCategory list under a nested "BUNDLE" bundle. It also adds the entry's
 * media type as "type", a fixed "1:1" ratio and pid 5.
 */
package app.category.adapter;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import home.SubCategory;

public final class CategoryBundleLambda extends Lambda implements Function1 {
    public final CategoryAdapter2 adapter;
    public final int position;

    public CategoryBundleLambda(CategoryAdapter2 categoryAdapter, int i) {
        super(1);
        this.adapter = categoryAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        ArrayList arrayList = new ArrayList();
        // The single SubCategory is built from the entry's uid, the constant 5 and its yearlyName.
        // The same 5 is written as pid below.
        arrayList.add(new SubCategory(Integer.valueOf(this.adapter.items.get(this.position).uid), Integer.valueOf(5), this.adapter.items.get(this.position).yearlyName));
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("subCategory", arrayList);
        bundle.putBundle("BUNDLE", bundle2);
        bundle.putString("type", this.adapter.items.get(this.position).mediaType);
        bundle.putString("ratio", "1:1");
        bundle.putInt("pid", 5);
        return Unit.INSTANCE;
    }
}
