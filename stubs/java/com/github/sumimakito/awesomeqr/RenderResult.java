// Stand-in for AwesomeQR (not served by the registry).
// RenderResult: the rendered code: a bitmap (first frame for GIF), the GIF file, and the mode.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;

import java.io.File;

public class RenderResult {
    public enum Type {
        Still, GIF, Blend
    }

    private final Bitmap bitmap;
    private final File gifOutputFile;
    private final Type type;

    public RenderResult(Bitmap bitmap, File gifOutputFile, Type type) {
        this.bitmap = bitmap;
        this.gifOutputFile = gifOutputFile;
        this.type = type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public File getGifOutputFile() {
        return gifOutputFile;
    }

    public Type getType() {
        return type;
    }
}
