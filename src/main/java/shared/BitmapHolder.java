/*
 * A static slot that passes one bitmap between screens; it is null until something assigns it.
 */
package shared;

import android.graphics.Bitmap;

/**
 * Holds the picture of the background cut-out screen while its save prompt is open.
 */
public final class BitmapHolder {
    public static Bitmap bitmap;

    private BitmapHolder() {
    }
}
