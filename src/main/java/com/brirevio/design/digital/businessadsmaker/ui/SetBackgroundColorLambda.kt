/*
 * Sets the current clip's background as a callback; clipIndex is read when invoked, not when
 * constructed.
 */
package com.brirevio.design.digital.businessadsmaker.ui

/**
 * Calls mVideoEditor.setBackgroundColor(clipIndex, 255, 255, 255, 255).
 */
internal class SetBackgroundColorLambda(private val activity: StoriesActivity) : () -> Unit {
    override fun invoke() {
        activity.mVideoEditor.setBackgroundColor(activity.clipIndex, 255, 255, 255, 255)
    }
}
