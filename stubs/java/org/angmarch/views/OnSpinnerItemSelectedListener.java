// Stand-in for the app's fork of NiceSpinner (org.angmarch.views, not served by the registry).
// OnSpinnerItemSelectedListener: told which row of the spinner's list was picked.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(View view, int position);
}
