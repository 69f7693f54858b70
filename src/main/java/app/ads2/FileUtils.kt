/*
 * Stateless static helpers for four jobs. Drawables are drawn into bitmaps of a requested or
 * natural size, and text files are read with any failure turned into an empty string. Zip archives
 * are extracted under one folder, and file extensions are split off at the last dot.
 */
package app.ads2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/**
 * File helpers of the editors: template archives, their config.json, and drawables turned into
 * bitmaps for the image stickers.
 */
object FileUtils {

    /**
     * Draws the drawable into a bitmap of the given size, or of the drawable's own size when a
     * size is missing or not positive (a 1x1 bitmap when the drawable has no size either).
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable, width: Int?, height: Int?): Bitmap {
        // A null or non-positive request falls back to the drawable's natural size, floored at 1.
        // Width 200 with height null on a 100x50 drawable gives 200x50, and a drawable reporting
        // -1 gives 1.
        val w = if (width != null && width > 0) width else drawable.intrinsicWidth.coerceAtLeast(1)
        val h = if (height != null && height > 0) height else drawable.intrinsicHeight.coerceAtLeast(1)
        // A bitmap drawable already at the target size returns its own bitmap, not a copy.
        // Changing or recycling the result therefore affects the drawable as well.
        if (drawable is BitmapDrawable && drawable.bitmap != null
            && drawable.bitmap.width == w && drawable.bitmap.height == h
        ) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // setBounds stretches the drawable over the whole bitmap, and those bounds stay set on the
        // drawable afterwards.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** The same as drawableToBitmap(drawable, width, height); the context is not needed. */
    @JvmStatic
    fun drawableToBitmap(context: android.content.Context, drawable: Drawable, width: Int?, height: Int?): Bitmap =
        drawableToBitmap(drawable, width, height)

    /** The file's text, or "" when the file is missing or cannot be read. */
    @JvmStatic
    fun readFileToString(path: String): String {
        return try {
            val file = File(path)
            // readText decodes as UTF-8. An empty file also gives "", so the caller cannot tell it
            // apart from a missing or unreadable one.
            if (file.exists()) file.readText() else ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Extracts the zip archive into targetDir/name. Entries that would land outside that folder
     * are skipped.
     */
    @JvmStatic
    fun unzipFile(zipFile: File, targetDir: File, name: String) {
        val outDir = File(targetDir, name)
        outDir.mkdirs()
        // The trailing separator keeps a sibling folder such as name2 from passing the prefix
        // check for name.
        val outRoot = outDir.canonicalPath + File.separator
        // Read and write errors are not caught here; they reach the caller, and use still closes
        // the archive stream.
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val outFile = File(outDir, entry.name)
                // canonicalPath resolves .. and links, so an entry such as ../x lands outside
                // outRoot and is skipped without an error.
                if (outFile.canonicalPath.startsWith(outRoot)) {
                    if (entry.isDirectory) {
                        outFile.mkdirs()
                    } else {
                        outFile.parentFile?.mkdirs()
                        // An existing file at that path is overwritten. Only the current entry's
                        // bytes are copied, and just the output stream is closed, so the archive
                        // stays open for the next entry.
                        FileOutputStream(outFile).use { zip.copyTo(it) }
                    }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }

    /** The part of the file name after the last dot, or "" when there is none. */
    @JvmStatic
    fun getExtension(fileName: String): String {
        val dot = fileName.lastIndexOf('.')
        // For example, a.tar.gz gives gz and .hidden gives hidden, while name. and a name with no
        // dot both give an empty string.
        return if (dot >= 0) fileName.substring(dot + 1) else ""
    }
}
