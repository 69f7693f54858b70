package app.editor

import android.graphics.Bitmap
import com.bumptech.glide.request.target.CustomTarget

/** Glide's CustomTarget over any resource (bitmap, GIF or drawable), the base of the editors' crop and image targets. */
typealias CustomBitmapTarget = CustomTarget<Any>
