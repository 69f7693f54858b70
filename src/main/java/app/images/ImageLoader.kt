/*
 * Keeps a context and the column projection for media-store image queries. A cursor built with
 * this projection has columns 0 to 3 in this order, so code that reads by index relies on the
 * order staying the same.
 */
package app.images

import android.content.Context
import android.provider.MediaStore

/**
 * Reads the device's images from the media store (see [loadImages]). The projection order is the
 * one loadImages reads: id, display name, file path, folder name.
 */
class ImageLoader(@JvmField val context: Context) {
    @JvmField
    val projection: Array<String> = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
    )
}
