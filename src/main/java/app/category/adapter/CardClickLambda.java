/*
 * Click handler for one card in the more-category list. It logs the click and opens
 * CategoryItemActivity with extras filled by a CategoryBundleLambda for the same adapter and
 * position. It then tells the hosting MoreCategoryActivity that a category was opened.
 */
package app.category.adapter;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;

import app.ui.helper.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardClickLambda extends Lambda implements Function1 {
    public final CategoryAdapter2 adapter;
    /**
     * Adapter position captured at bind time. The bundle lambda reads items.get(position) later,
     * when the activity launch runs it.
     */
    public final int position;

    public CardClickLambda(CategoryAdapter2 categoryAdapter, int i) {
        super(1);
        this.adapter = categoryAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AppExtensionsKt.logFatal("Card Click");
        CategoryAdapter2 categoryAdapter = this.adapter;
        AppExtensionsKt.startActivityOptional(categoryAdapter.activity, CategoryItemActivity.class, new CategoryBundleLambda(categoryAdapter, this.position));
        this.adapter.activity.onCategoryOpened();
        return Unit.INSTANCE;
    }
}
