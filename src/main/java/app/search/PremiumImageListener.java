package app.search;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.ui.helper.AppExtensionsKt;
import b4.s_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attached to PREMIUM items' requests. a() shows the holder's premium badge, b() leaves it hidden,
 * and both return false.
 */
public final class PremiumImageListener implements q4.f_2<Drawable> {
    public final SubCategoryAdapter.SubCategoryViewHolder mViewHolder;

    @Override
    public final boolean a(Object resource, Object model, r4.g_2 target, z3.a_2 dataSource) {
        // The badge is looked up on every call, because only the holder is kept.
        View premiumIcon = this.mViewHolder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.iv_permium);
        Intrinsics.checkNotNullExpressionValue(premiumIcon, "holder.itemView.findView…ageView>(R.id.iv_permium)");
        AppExtensionsKt.visibleView(premiumIcon);
        return false;
    }

    @Override
    public final boolean b(s_2 exception, Object model, r4.g_2 target) {
        return false;
    }

    public PremiumImageListener(SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        this.mViewHolder = subCategoryViewHolder;
    }
}
