package app.category.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brirevio.design.digital.businessadsmaker.R;

import b4.s_2;
import q4.f_2;
import r4.g_2;
import app.option.a_2;

/**
 * Used for FREE items in GraphicAdapter. It records the load outcome as a tag on iv_show_graphic,
 * and GraphicClickHandler accepts clicks only when that tag is "load".
 */
public final class ThumbnailLoadListener implements f_2<Drawable> {
    public final GraphicAdapter.GraphicViewHolder holder;

    @Override
    public final boolean a(Object resource, Object model, g_2 target, a_2 dataSource) {
        Drawable resource2 = (Drawable) resource;
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("load");
        return false;
    }

    public ThumbnailLoadListener(GraphicAdapter.GraphicViewHolder graphicViewHolder) {
        this.holder = graphicViewHolder;
    }

    @Override
    public final boolean b(s_2 e, Object model, g_2 target) {
        ((ImageView) holder.itemView.findViewById(R.id.iv_show_graphic)).setTag("failed");
        return false;
    }
}
