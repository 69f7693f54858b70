/*
 * A closed set of gallery-scan results, so a when can cover every case: a singleton loading
 * marker, a success with the images and a folder list that may be null, and an error that holds
 * the throwable.
 */
package app.images

import app.gallery.Folder
import app.gallery.Image

/**
 * State of a gallery scan: loading, the images found (with their folders when asked for), or the
 * error that stopped the scan.
 */
sealed class ImageLoadState {
    object ImageLoadLoading : ImageLoadState()

    class ImageLoadSuccess(
        @JvmField val images: ArrayList<Image>,
        @JvmField val folders: ArrayList<Folder>?,
    ) : ImageLoadState()

    class ImageLoadError(@JvmField val exception: Throwable) : ImageLoadState()
}
