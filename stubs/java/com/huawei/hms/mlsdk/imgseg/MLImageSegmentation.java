// Stand-in for Huawei ML Kit image segmentation (not served by the registry).
// MLImageSegmentation: the result of a segmentation: the original, the foreground cut-out, the
// per-pixel masks and a grayscale mask.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
    private final byte[] masks;
    private final Bitmap original;
    private final Bitmap foreground;
    private final Bitmap grayscale;

    public MLImageSegmentation(byte[] masks, Bitmap original, Bitmap foreground, Bitmap grayscale) {
        this.masks = masks;
        this.original = original;
        this.foreground = foreground;
        this.grayscale = grayscale;
    }

    public byte[] getMasks() {
        return masks;
    }

    public Bitmap getOriginal() {
        return original;
    }

    public Bitmap getForeground() {
        return foreground;
    }

    public Bitmap getGrayscale() {
        return grayscale;
    }
}
