/*
 * Top-level functions that let callers show, hide, enable or disable a view, log and start
 * activities without receiver syntax. Each one forwards to an extension form, or sets
 * View.visibility or calls android.util.Log directly, and returns whatever that call returns.
 */
package app.ui.helper

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

// Kept apart from AppExtensions.kt: on the JVM these plain forms have the same signatures as the
// extension forms there, so they must live in another file class.
// Plain-call forms of the view helpers above, as the editors call them: enableView(view, true),
// setGone(view), disableView(view), visibleView(view), visible(view), gone(view).
fun enableView(view: View, value: Boolean) = view.enableView(value)

/**
 * setGone and visibleView pass on the View that their extension forms return, so a caller can
 * chain on the result.
 */
fun setGone(view: View): View = view.setGone()

fun disableView(view: View) = view.disableView()

fun visibleView(view: View): View = view.visibleView()

/**
 * Unlike the forwarding helpers above, visible and gone set the visibility themselves and return
 * Unit.
 */
fun visible(view: View) {
    view.visibility = View.VISIBLE
}

fun gone(view: View) {
    view.visibility = View.GONE
}

// Plain-call forms of the log helpers: the message first, then the tag.
fun logFatal(message: String) = Log.wtf("FATZ", message)

/**
 * logWtfWithTag and logWtf do the same thing: the tag is the second parameter but goes first to
 * Log.wtf, so callers that swap the arguments swap the tag and the message in the log.
 */
fun logWtfWithTag(message: String, tag: String) = Log.wtf(tag, message)

fun logWtf(message: String, tag: String) = Log.wtf(tag, message)

/**
 * Same argument order as logWtf, but at debug level through Log.d.
 */
fun logMessage(message: String, tag: String) = Log.d(tag, message)

/** Receiver form of setDisabled(view). */
fun View.setDisabled() = setDisabled(this)

/** Plain-call form of Context.startActivityOptional. */
fun startActivityOptional(context: Context, nextClass: Class<*>, extras: (Bundle.() -> Unit)?) =
    context.startActivityOptional(nextClass, extras)


/** Plain-call form of String.logDebugMarker (StoreActivity). */
fun logDebugMarker(message: String) = Log.wtf("AAA", message)
