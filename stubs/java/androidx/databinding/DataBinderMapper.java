// Stand-in for the AndroidX data binding runtime (not served by the registry).
// DataBinderMapper: base of the generated per-module mappers that turn (layout id, tagged root
// view) into the module's binding class; collectDependencies names the mappers of other modules.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Layout id for a root tag such as "layout/name_0"; 0 when this mapper does not know it. */
    public int getLayoutId(String tag) {
        // Concrete here, returning 0 (and null from convertBrIdToString); in AndroidX both methods
        // are abstract.
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
