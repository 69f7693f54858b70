/*
 * Runs one deferred action chosen by kind. Only kind 2 is handled; any other kind makes run do
 * nothing.
 */
package dispatch

import app.sticker.StickerItem

/**
 * A delayed sticker-view step. kind 2: the callback a sticker-view add was given receives the new
 * sticker (posted by DelayedInvokeAction once the sticker is in place).
 */
class DispatchRunnable(private val target: Any, private val arg: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                // Unchecked casts: target must be a function taking a StickerItem and arg a
                // StickerItem, or run throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                (target as (StickerItem) -> Unit).invoke(arg as StickerItem)
            }
        }
    }
}
