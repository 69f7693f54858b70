package shapes

import android.graphics.Bitmap

/** A crop shape from assets/shape and its outline from assets/shapeoutlines, paired by index. */
data class ShapeBitmapPair(val image: Bitmap, val outline: Bitmap) {
    /** The crop shape itself (the mask), as the shape-crop code names it. */
    val bitmap: Bitmap get() = image
}
