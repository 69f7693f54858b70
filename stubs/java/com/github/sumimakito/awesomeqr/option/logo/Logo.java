// Stand-in for AwesomeQR (not served by the registry).
// Logo: a bitmap drawn in the middle of the code on a light rounded plate; scale is its size as a
// share of the code's side.
package com.github.sumimakito.awesomeqr.option.logo;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class Logo {
    public Bitmap bitmap;
    public float borderRadius = 8f;
    public float borderWidth = 10f;
    public float scale = 0.2f;
    public RectF clippingRect;

    public Logo() {
    }

    public Logo(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Logo(Bitmap bitmap, float borderRadius, float borderWidth, float scale, RectF clippingRect) {
        this.bitmap = bitmap;
        this.borderRadius = borderRadius;
        this.borderWidth = borderWidth;
        this.scale = scale;
        this.clippingRect = clippingRect;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
