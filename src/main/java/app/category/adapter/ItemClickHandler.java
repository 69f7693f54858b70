/*
 * A Kotlin function object that ItemListAdapter builds for each bound row. When invoked with the
 * clicked view, it passes the row's LogoCategoryItem to the adapter's onItemClick and returns
 * Unit.
 */
package app.category.adapter;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import logocategory.LogoCategoryItem;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final ItemListAdapter adapter;
    public final LogoCategoryItem item;

    public ItemClickHandler(ItemListAdapter adapter, LogoCategoryItem item) {
        // 1 is the function's arity, matching Function1.
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Invoke the click callback
        adapter.onItemClick.invoke(item);
        return Unit.INSTANCE;
    }
}
