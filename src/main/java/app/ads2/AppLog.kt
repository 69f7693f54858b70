/*
 * Thin wrappers over android.util.Log, plus one shared Gson instance. Every message passes through
 * toString, so a null message is logged as the text null instead of failing.
 */
package app.ads2

import android.util.Log
import com.google.gson.Gson

/** The app's log helpers, under the tag "AppLog" unless a tag is given, and its shared Gson. */
object AppLog {
    private const val TAG = "AppLog"

    @JvmField
    val gson: Gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun log(tag: String, message: String?) {
        // An empty tag falls back to AppLog, so log("", "x") writes x under AppLog.
        Log.d(if (tag.isEmpty()) TAG else tag, message.toString())
    }

    @JvmStatic
    fun logDebug(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun logDebug(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun logInfo(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun logError(message: String?) {
        Log.e(TAG, message.toString())
    }
}
