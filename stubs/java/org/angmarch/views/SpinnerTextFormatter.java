// Stand-in for the app's fork of NiceSpinner (org.angmarch.views, not served by the registry).
// SpinnerTextFormatter: turns a data item into the text shown for it.
package org.angmarch.views;

import android.text.Spannable;

public interface SpinnerTextFormatter {
    Spannable toSpannable(Object item);
}
