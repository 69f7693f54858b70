package app.category.adapter;

import app.graphics.model.MediaItem;

import java.util.ArrayList;

/**
 * c() returns items.size(), so there is one page per MediaItem, and an empty list gives zero
 * pages.
 */
public final class TypePagerAdapter extends androidx.fragment.app.k0_2 {
    public final ArrayList<MediaItem> items;
    public String type;
    public int position;

    public TypePagerAdapter(androidx.fragment.app.f0_2 fm, ArrayList<MediaItem> items, String mType, int i) {
        super(fm);
        pl.j_2.f(mType, "mType");
        this.items = items;
        this.type = mType;
        this.position = i;
    }

    @Override
    public final int c() {
        return this.items.size();
    }
}
