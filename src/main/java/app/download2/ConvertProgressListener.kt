package app.download2

import android.content.Intent
import app.media.VideoService
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment
import ffmpeg.ExecuteCallback
import kotlin.jvm.internal.Ref

/**
 * Moves ffmpeg callbacks onto the UI thread; they are dropped when the fragment has no activity.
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
    }

    override fun onFailure() {
        // As on success: the wake lock and the service that CropStartListener started are let go,
        // and its progress dialog closes.
        fragment.activity?.runOnUiThread {
            fragment.progressDialog?.dismiss()
            fragment.wakeLock?.let { if (it.isHeld) it.release() }
            fragment.activity?.let { it.stopService(Intent(it, VideoService::class.java)) }
        }
    }
}
