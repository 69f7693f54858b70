// Stand-in for QuadFlask colorpicker (com.github.QuadFlask:colorpicker, not served).
// OnColorSelectedListener: told each colour the user picks on the wheel.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
