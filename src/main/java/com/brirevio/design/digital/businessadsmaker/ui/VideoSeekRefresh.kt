/*
 * Seeks the video editor, requests a render and waits 200 milliseconds. It then reports visibility
 * false and hides ivShow.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import app.ui.helper.setGone
import kotlinx.coroutines.delay

internal suspend fun videoSeekRefresh(activity: StoriesActivity) {
    activity.mVideoEditor.seek(33)
    activity.mVideoEditor.requestRender()
    delay(200)
    activity.onVisibilityChanged?.invoke(false)
    activity.binding.storyContent.ivShow.setGone()
}
