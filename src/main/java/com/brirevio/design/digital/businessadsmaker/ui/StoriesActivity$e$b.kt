package com.brirevio.design.digital.businessadsmaker.ui

import app.ui.helper.hide
import kotlinx.coroutines.delay

// Seeks and redraws the video editor, waits briefly, then hides the story preview image
suspend fun hideStoryPreview(activity: StoriesActivity) {
    activity.mVideoEditor.seek(33)
    activity.mVideoEditor.requestRender()
    // Waits 200 ms so the seeked frame can render before the preview image is hidden.
    delay(200L)
    activity.onVisibilityChanged?.invoke(false)
    activity.binding.storyContent.ivShow.hide()
}
