/*
 * Top-level helpers for Android views, activity launches, preferences, toasts, logging and JSON.
 * Most are stateless; the only stored state is the private "DATA" shared-preferences file written
 * by putPreference. The visibility helpers that return the receiver (visibleView, setGone,
 * setInvisible) can be chained. Both activity launchers build an explicit Intent to the given
 * class and fill its extras through a Bundle receiver lambda.
 */
package app.ui.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson

fun setOnClickAction(view: View, action: (View) -> Unit) {
    view.setOnClickListener(action)
}

fun loadImage(view: ImageView, jsonString: Any?) {
    Glide.with(view.context).load(jsonString).into(view)
}

/**
 * Picks the typed editor call from the runtime type of value; any type other than Float, Boolean,
 * Int or Long is cast to String, so passing, say, a Double throws ClassCastException.
 */
fun <T> Context.putPreference(value: T, key: String) {
    val editor = this.getSharedPreferences(
        "DATA",
        Context.MODE_PRIVATE
    ).edit()
    when (value) {
        is Float -> editor.putFloat(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        else -> editor.putString(key, value as String)
    }
    // apply writes to disk in the background, so the caller is not blocked.
    editor.apply()
}

fun Float.dpToPixels(context: Context): Float {
    // Scales by densityDpi over the 160 dpi baseline; on a 480 dpi screen, 8f becomes 480 / 160 *
    // 8 = 24f pixels.
    return context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * this
}

fun setDisabled(view: View) {
    view.isEnabled = false
}

/**
 * Always enables the view; alpha is reset to full only when value is true, so enableView(false)
 * leaves a dimmed view dimmed.
 */
fun View.enableView(value: Boolean = true) {
    this.isEnabled = true
    if (value)
        this.alpha = 1f
}

fun View.makeVisible() {
    this.setVisibility(View.VISIBLE)
}

fun View.visibleView(): View {
    this.visibility = View.VISIBLE
    return this
}

fun View.setGone(): View {
    this.visibility = View.GONE
    return this
}

fun View.setInvisible(): View {
    this.visibility = View.INVISIBLE
    return this
}

/**
 * Dims to 0.4 alpha; enableView() restores it to 1.
 */
fun View.disableView() {
    this.isEnabled = false
    alpha = .4f
}

fun View.hide() {
    this.visibility = View.GONE
}

fun Context.startActivityOptional(nextClass: Class<*>, extras: ((Bundle.() -> Unit)?) ) {

    // With null extras the Intent is started with no Bundle at all.
    if (extras != null) {
        val intent = Intent(this, nextClass)
        val bundle = Bundle().apply(extras)
        intent.putExtras(bundle)
        this.startActivity(intent)
    } else {
        val intent = Intent(this, nextClass)
        this.startActivity(intent)
    }
}

/**
 * The Bundle is always attached, even if the lambda adds nothing.
 */
fun Context.startActivityWithBundle(nextClass: Class<*>, extras: Bundle.() -> Unit) {

    val intent = Intent(this, nextClass)
    val bundle = Bundle().apply(extras)
    intent.putExtras(bundle)
    this.startActivity(intent)
}

fun showToast(msg: String, context: Activity) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/** A short toast from any context. */
fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * These log at assert level through Log.wtf under fixed tags, unlike logMessage and logWithTag,
 * which log at debug level.
 */
fun String.logDebugMarker() = Log.wtf("AAA", this)
fun String.logFatal() = Log.wtf("FATZ", this)
fun String.logWtfWithTag(tag : String) = Log.wtf(tag, this)
fun logApiError(message: String) = Log.wtf("APIERROR", message)

fun Any.toJson2() : String{
    // A new Gson is made per call and serializes the receiver by reflection.
    val gson = Gson()
    return gson.toJson(this)
}

fun logMessage(message: String) = Log.d("FATZ", message)

fun logWithTag(message: String, tag: String) = Log.d(tag, message)

/** Shows the view (the logo wizard's loading bar). */
fun View.showView() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (the logo wizard's loading bar). */
fun View.hideView() {
    visibility = View.GONE
}
