// Stand-in for ColorSeekBar (com.rtugeek.android:colorseekbar, not served by the registry).
// OnColorChangeListener: told the colour under the thumb when the user moves it.
package com.rtugeek.android.colorseekbar;

public interface OnColorChangeListener {
    void onColorChanged(int color);
}
