package app.category.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ListItemBinding;
import app.ui.helper.AppExtensionsKt;

/**
 * For PREMIUM items the badge appears only after the image loads, and the lock is hidden then. On
 * failure only the tag changes.
 */
public final class PremiumLoadListener implements q4.f_2<Drawable> {
    public final ListItemBinding binding;

    public PremiumLoadListener(ListItemBinding listItemBinding) {
        this.binding = listItemBinding;
    }

    @Override
    public boolean a(Object resource, Object model, r4.g_2 target, z3.a_2 dataSource) {
        this.binding.ivShowGraphic.setTag("load");
        ImageView imageView = this.binding.ivPermium;
        AppExtensionsKt.visibleView(imageView);
        ConstraintLayout constraintLayout = this.binding.clLock;
        AppExtensionsKt.setGone(constraintLayout);
        return false;
    }

    @Override
    public boolean b(b4.s_2 exception, Object model, r4.g_2 target) {
        this.binding.ivShowGraphic.setTag("failed");
        return false;
    }
}
