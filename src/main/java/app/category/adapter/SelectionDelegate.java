/*
 * Kotlin observable property that holds TagAdapter2's selected position as a boxed integer. After
 * each change it redraws the previous row and, when the new position lies within the current list,
 * the new row as well.
 */
package app.category.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SelectionDelegate extends ObservableProperty {
    public final TagAdapter2 adapter;

    public SelectionDelegate(Object obj, TagAdapter2 tagAdapter) {
        super(obj);
        this.adapter = tagAdapter;
    }

    @Override
    public final void afterChange(KProperty property, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(property, "property");
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj).intValue();
        // Example: changing the selection from 2 to 5 in a four-item list redraws row 2 only,
        // because 5 fails the range check below.
        this.adapter.notifyItemChanged(intValue2);
        if (intValue >= 0 && intValue < this.adapter.getCurrentList().size()) {
            this.adapter.notifyItemChanged(intValue);
        }
    }
}
