// Stand-in for AwesomeQR (not served by the registry).
// BlendBackground: the code is drawn into a region of a larger image (the image stays the output).
package com.github.sumimakito.awesomeqr.option.background;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class BlendBackground extends Background {
    public float borderRadius = 10f;

    public BlendBackground() {
    }

    public BlendBackground(float alpha, Rect rect, Bitmap bitmap) {
        super(alpha, rect, bitmap);
    }
}
