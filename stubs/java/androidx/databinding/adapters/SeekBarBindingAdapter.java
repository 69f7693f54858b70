// Stand-in for the data binding adapters library (not served by the registry).
// SeekBarBindingAdapter.setProgress: moves the SeekBar only when the value differs.
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
