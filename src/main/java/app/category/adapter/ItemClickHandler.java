package app.category.adapter;

import android.view.View;

import app.items.ListItem;

/**
 * Forwards a row click to the adapter's callback together with the item captured when the row was
 * bound.
 */
public final class ItemClickHandler extends pl.k_2 implements ol.l_2<View, dl.o_2> {

    public final ItemListAdapter adapter;
    public final ListItem item;

    public ItemClickHandler(ItemListAdapter adapter, ListItem item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final dl.o_2 invoke(View it) {
        pl.j_2.f(it, "it");
        // Invoke the click callback
        adapter.onItemClick.invoke(item);
        return dl.o_2.a;
    }
}
