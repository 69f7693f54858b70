/*
 * Click callback for a text row. It only null-checks the clicked View and passes the row's
 * TextItem to the adapter's onItemClick. Capturing the item at bind time means a recycled row
 * reports the item it now shows.
 */
package app.category.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logosubcategory.TextItem;

public final class ItemClickAction extends Lambda implements Function1 {

    public final TextListAdapter adapter;
    public final TextItem item;

    public ItemClickAction(TextListAdapter textListAdapter, TextItem textItem) {
        super(1);
        this.adapter = textListAdapter;
        this.item = textItem;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.adapter.onItemClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
