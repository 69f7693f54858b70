// Stand-in for AwesomeQR (not served by the registry).
// StillBackground: a still image drawn under the whole code.
package com.github.sumimakito.awesomeqr.option.background;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class StillBackground extends Background {
    public StillBackground() {
    }

    public StillBackground(float alpha, Rect rect, Bitmap bitmap) {
        super(alpha, rect, bitmap);
    }
}
