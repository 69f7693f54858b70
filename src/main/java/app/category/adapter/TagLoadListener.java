package app.category.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * Marks the preview image with a tag when loading ends. TagClickHandler only opens an item whose
 * image tag is "load", so a failed or unfinished image cannot be picked.
 */
public final class TagLoadListener implements q4.f_2<Drawable> {

    public final GraphicAdapter2.GraphicViewHolder holder;

    public TagLoadListener(GraphicAdapter2.GraphicViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final boolean a(Object resource, Object model, r4.g_2 target, z3.a_2 dataSource) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("load");
        return false;
    }

    @Override
    public final boolean b(b4.s_2 glideException, Object model, r4.g_2 target) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("failed");
        return false;
    }
}
