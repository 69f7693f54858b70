package com.brirevio.design.digital.businessadsmaker.ui

import app.ui.helper.hide
import kotlinx.coroutines.delay

/**
 * Seeks and requests a render, then waits 200 ms, so the still preview is hidden only after the
 * new frame has been asked for.
 */
suspend fun showPreviewTask(activity: LogoStoryActivity) {
    // Seek to the specified time in the video editor
    activity.mVideoEditor.seek(33)
    // Request render to update the video frame at the specified time
    activity.mVideoEditor.requestRender()
    // Delay for 200 milliseconds
    delay(200)
    // Trigger onAnimationStateChanged callback with false
    activity.onAnimationStateChanged.invoke(false)
    // Hide the preview image (ivShow)
    activity.binding.storyContent.ivShow.hide()
}
