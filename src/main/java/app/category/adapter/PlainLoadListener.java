package app.category.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ListItemBinding;
import app.ui.helper.AppExtensionsKt;

/**
 * For tiers other than FREE and PREMIUM. After loading it hides the badge and shows the lock; on
 * failure only the tag changes.
 */
public final class PlainLoadListener implements q4.f_2<Drawable> {
    public final ListItemBinding binding;

    public PlainLoadListener(ListItemBinding listItemBinding) {
        this.binding = listItemBinding;
    }

    @Override
    public boolean a(Object resource, Object model, r4.g_2 target, z3.a_2 dataSource) {
        this.binding.ivShowGraphic.setTag("load");
        ImageView imageView = this.binding.ivPermium;
        AppExtensionsKt.setGone(imageView);
        ConstraintLayout constraintLayout = this.binding.clLock;
        AppExtensionsKt.visibleView(constraintLayout);
        return false;
    }

    @Override
    public boolean b(b4.s_2 exception, Object model, r4.g_2 target) {
        this.binding.ivShowGraphic.setTag("failed");
        return false;
    }
}
