/*
 * Calls MediaScannerConnection.scanFile with the application context and one path, with no MIME
 * type and no completion callback.
 */
package app.media

import android.content.Context
import android.media.MediaScannerConnection

/** Makes a saved file visible to the gallery by handing it to the media scanner. */
object MediaScanHelper {
    @JvmStatic
    fun scanFile(context: Context, path: String) {
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null, null)
    }
}
