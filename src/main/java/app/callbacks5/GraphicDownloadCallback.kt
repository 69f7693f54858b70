/*
 * Handles the end of a graphic download. On success it records the file in the app database on an
 * IO coroutine, then returns to the main thread to close the progress dialog and pass the stored
 * path to onDone. On error it closes the dialog and shows a failure toast.
 */
package app.callbacks5

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.downloader.OnDownloadListener as DownloadCallback
import com.downloader.Error as DownloadError
import app.searchhistory.entity.StickerGifEntity
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class GraphicDownloadCallback(
    private val activity: GraphicSearchActivity,
    private val fileName: String,
    private val sizeRef: Ref.ObjectRef<CharSequence>,
    private val onDone: (String) -> Unit
) : DownloadCallback {
    override fun onDownloadComplete() {
        // Runs in the activity's lifecycleScope, so the work is cancelled if the activity is
        // destroyed, and onDone may then never be called.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val db = AppDatabase.instanceProvider.getInstance(activity.context)
            val video = db.savedVideoDao.findByUrl(fileName)
            // Only record the download once per file name
            if (video == null) {
                db.savedVideoDao.insertAll(
                    StickerGifEntity(
                        0,
                        fileName,
                        s0_2.f + "/" + sizeRef.element.toString(),
                        "",
                        0
                    )
                )
            }
            // The dialog and onDone are handled only after this switch to the main thread. sizeRef
            // is read at this point rather than at construction, so the path passed here matches
            // the one stored above.
            withContext(Dispatchers.Main) {
                activity.progressDialog!!.dismiss()
                onDone(s0_2.f + "/" + sizeRef.element.toString())
            }
        }
    }

    override fun onError(error: DownloadError) {
        // Any exception here, such as a null progressDialog reaching !!, is caught and ignored, so
        // the error callback never throws.
        try {
            activity.progressDialog!!.dismiss()
            Toast.makeText(activity.context, "Download Failed!", Toast.LENGTH_SHORT).show()
        } catch (localException: Exception) {
        }
    }
}
