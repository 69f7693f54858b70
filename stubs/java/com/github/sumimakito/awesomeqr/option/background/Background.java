// Stand-in for AwesomeQR (not served by the registry).
// Background: an image behind (or around) the code: rect is the part of it that is used (null =
// all), alpha how strongly it shows through the light modules.
package com.github.sumimakito.awesomeqr.option.background;

import android.graphics.Bitmap;
import android.graphics.Rect;

public abstract class Background {
    public float alpha = 0.6f;
    public Rect rect;
    public Bitmap bitmap;

    protected Background() {
    }

    protected Background(float alpha, Rect rect, Bitmap bitmap) {
        this.alpha = alpha;
        this.rect = rect;
        this.bitmap = bitmap;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
