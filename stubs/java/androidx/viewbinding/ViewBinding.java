// Stand-in for androidx.viewbinding:viewbinding (not served by the registry).
// ViewBinding: the interface every generated binding implements; it only hands out the root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
