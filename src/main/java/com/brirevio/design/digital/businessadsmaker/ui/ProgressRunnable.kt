/*
 * Turns the editor's rendered frame count into elapsed milliseconds and reports it to the
 * activity, then reposts the activity's mRunnable after 10 ms. It returns without reposting when
 * there is no template or the template image contains ".mp4".
 */
package com.brirevio.design.digital.businessadsmaker.ui

class ProgressRunnable(
    private val activity: VideoStoryActivity,
) : Runnable {
    override fun run() {
        val layout = activity.templateInfo ?: return
        if (layout.image!!.contains(".mp4")) return
        // Rendered frames at 30 fps, in milliseconds
        val elapsedMs = activity.mVideoEditor.renderImageCount * 0.033333335f * 1_000
        activity.onRenderProgress(
            position = elapsedMs.toLong(),
            duration = activity.mVideoEditor.videoDuration,
            isDone = activity.mVideoEditor.videoDuration.toFloat() <= elapsedMs,
        )
        activity.mHandler.postDelayed(activity.mRunnable, 10L)
    }
}
