package app.download2

import android.content.Intent
import app.media.VideoService
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment
import ffmpeg.ExecuteCallback
import kotlin.jvm.internal.Ref

/**
 * Moves ffmpeg callbacks onto the UI thread. Without an activity, progress is dropped, and a
 * success or failure only lets go of the wake lock and the VideoService that CropStartListener
 * started.
 */
class ConvertProgressListener(
    private val fragment: PlaceholderFragment,
    private val urlRef: Ref.ObjectRef<String>,
    private val tag: String,
    private val urlBox: Ref.ObjectRef<CharSequence>,
    private val callback: (String) -> Unit
) : ExecuteCallback {

    override fun onProgress(progress: Float) {
        fragment.activity?.runOnUiThread(ProgressUpdateTask(progress, fragment))
    }

    override fun onSuccess() {
        fragment.activity?.runOnUiThread(ConvertSuccessTask(fragment, urlRef, tag, urlBox, callback))
            ?: releaseWork()
    }

    override fun onFailure() {
        // As on success: the wake lock and the service that CropStartListener started are let go,
        // and its progress dialog closes.
        fragment.activity?.runOnUiThread {
            fragment.progressDialog?.dismiss()
            releaseWork()
        } ?: releaseWork()
    }

    private fun releaseWork() {
        fragment.wakeLock?.let { if (it.isHeld) it.release() }
        fragment.appContext.stopService(Intent(fragment.appContext, VideoService::class.java))
    }
}
