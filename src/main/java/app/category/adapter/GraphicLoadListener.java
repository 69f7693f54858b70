package app.category.adapter;

import android.graphics.drawable.Drawable;

import app.ui.binding.ListItemBinding;

/**
 * Load listener for FREE items. It tags the image "load" or "failed", and GraphicViewClick checks
 * that tag before opening an item.
 */
public final class GraphicLoadListener implements q4.f_2<Drawable> {
    public final ListItemBinding binding;

    public GraphicLoadListener(ListItemBinding listItemBinding) {
        this.binding = listItemBinding;
    }

    @Override
    public boolean a(Object resource, Object model, r4.g_2 target, z3.a_2 dataSource) {
        this.binding.ivShowGraphic.setTag("load");
        // false leaves showing the result to the request itself.
        return false;
    }

    @Override
    public boolean b(b4.s_2 exception, Object model, r4.g_2 target) {
        this.binding.ivShowGraphic.setTag("failed");
        return false;
    }
}
