// Stand-in for QuadFlask colorpicker (com.github.QuadFlask:colorpicker, not served).
// ColorPickerClickListener: the positive button of the picker dialog: the colour picked last and
// the initial colours.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
