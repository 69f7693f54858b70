/*
 * View, navigation and conversion helpers used as extensions or as plain functions. The click
 * helpers wrap a lambda in a listener, and one of them drops repeated taps. The dp helpers all use
 * densityDpi over the platform's default density. Image loading goes through Glide. surfaceChange
 * adds a video row to the media store.
 */
package app.ui.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/*
 * The same view helpers as AppExtensions.kt in the call forms the screens use (extension or plain
 * function). Callers imported them under several invented packages (extensions., utils., helper.,
 * clicks., s5., app.ui.); they all point here.
 */

fun View.setOnClickAction(function: (View) -> Unit) {
    setOnClickListener(function)
}

/** Click listener that ignores a second tap within one second. */
fun View.setOnClickCallback(action: (View) -> Unit) {
    // lastClick is a local captured by the listener, so each view given this listener keeps its
    // own timer.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // The window counts from the last accepted tap: taps at 5000 and 5600 ms let only the
        // first through, and a third tap at 6000 ms passes because 6000 - 5000 = 1000.
        if (now - lastClick >= 1000L) {
            lastClick = now
            action(it)
        }
    }
}

fun View.setClickAction(function: (View) -> Unit) {
    setOnClickListener(function)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun dpToPixels(value: Float, context: Context): Float {
    // toFloat keeps the division fractional: at 420 dpi the factor is 420 / 160 = 2.625, so 10dp
    // gives 26.25f.
    return context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * value
}

fun Context.startActivityOptional(nextClass: Class<*>) {
    startActivity(Intent(this, nextClass))
}

fun Context.openActivity(nextClass: Class<*>, extras: Bundle.() -> Unit = {}) {
    val intent = Intent(this, nextClass)
    // extras runs on a new Bundle before putExtras, so with the default empty lambda the intent
    // still gets an empty bundle.
    intent.putExtras(Bundle().apply(extras))
    startActivity(intent)
}

fun ImageView.loadImage(path: Any?) {
    // path goes to Glide as given, so any model type Glide accepts can be passed, and the request
    // is tied to the view's context.
    Glide.with(context).load(path).into(this)
}

fun Float.dpToPx(context: Context): Float {
    // The same formula with the receiver as the dp value: 4f.dpToPx(context) at 320 dpi gives
    // 8.0f.
    return context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * this
}

/** Hides a loading indicator. */
fun View.hideLoading() {
    visibility = View.GONE
}

fun convertDpToPixel(dp: Float, context: Context): Float {
    // The same formula as dpToPixels, with the parameters in the same order.
    return context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp
}

/**
 * Adds a saved video to the device's media store so it shows in the gallery (the file is already
 * written at path).
 */
fun android.content.ContentResolver.surfaceChange(path: String, name: String) {
    try {
        val values = android.content.ContentValues()
        values.put(android.provider.MediaStore.Video.Media.TITLE, name)
        values.put(android.provider.MediaStore.Video.Media.DISPLAY_NAME, name)
        // The MIME type is always video/mp4, whatever file path points to.
        values.put(android.provider.MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        @Suppress("DEPRECATION")
        values.put(android.provider.MediaStore.Video.Media.DATA, path)
        insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    } catch (e: Exception) {
        // Any exception from the insert is printed and swallowed, so the caller gets no sign that
        // the row was not added.
        e.printStackTrace()
    }
}

/** Debug trace of a search-screen step (the analytics log of the original build). */
fun firebaseLog(message: String) {
    // Only a debug log under a fixed tag. Nothing else is done with the message.
    android.util.Log.d("FirebaseLog", message)
}
