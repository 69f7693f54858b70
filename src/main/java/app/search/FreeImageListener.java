/*
 * Glide request listener for a free thumbnail in SubCategoryAdapter. When the image is ready, it
 * hides the premium badge (R.id.iv_permium) in the bound holder's item view. Both callbacks return
 * false, so Glide still places the loaded drawable, or its failure result, into the target itself.
 */
package app.search;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.ui.helper.AppExtensionsKt;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class FreeImageListener implements RequestListener<Drawable> {
    public final SubCategoryAdapter.SubCategoryViewHolder mViewHolder;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View premiumIcon = this.mViewHolder.itemView.findViewById(com.brirevio.design.digital.businessadsmaker.R.id.iv_permium);
        Intrinsics.checkNotNullExpressionValue(premiumIcon, "holder.itemView.findView…ageView>(R.id.iv_permium)");
        // Badge changes go through the app's view extensions, not setVisibility directly.
        AppExtensionsKt.setGone(premiumIcon);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    /**
     * The badge change goes to whatever this holder shows when the load finishes, so the adapter
     * makes a fresh listener on each bind.
     */
    public FreeImageListener(SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        this.mViewHolder = subCategoryViewHolder;
    }
}
