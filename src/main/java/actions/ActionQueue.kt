/*
 * Every action goes through one Handler bound to the main looper. Actions queued from any thread
 * therefore run on the main thread, first in, first out.
 */
package actions

import android.os.Handler
import android.os.Looper

/**
 * Runs UI follow-ups (such as opening the result screen after an export) on the main thread,
 * in the order they are queued. Export callbacks arrive from the video engine, possibly off the
 * main thread.
 */
object ActionQueue {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun enqueue(action: () -> Unit) {
        handler.post { action() }
    }
}
