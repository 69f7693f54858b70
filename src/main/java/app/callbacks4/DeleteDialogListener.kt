/*
 * Deletes the user's selected creations after the delete dialog is confirmed, and otherwise only
 * closes the dialog. On the secondary click, a coroutine on the IO dispatcher deletes each muted
 * selected file directly. On Android R and later, when a direct delete fails, it instead looks up
 * the file's MediaStore row and gathers a content URI. It then switches to the main thread to
 * either ask for media deletion of the gathered URIs or fire the fragment's result callback. The
 * fragment's pendingPaths list is shared state: it is cleared at the start of each pass and filled
 * with the paths that could not be deleted directly.
 */
package app.callbacks4

import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.dispatch.DispatchRunnable
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.fragments.CreationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DeleteDialogListener(private val fragment: CreationFragment) : CustomDialog.DialogCallback {

    /**
     * The primary button is the cancel path here: it only closes the dialog and deletes nothing.
     */
    override fun onPrimaryClick(dialog: CustomDialog) {
        dialog.dismiss()
    }

    override fun onSecondaryClick(dialog: CustomDialog) {
        dialog.dismiss()
        fragment.progressDialog?.show()

        // Blocking work (file deletes, database access and content resolver queries) runs off the
        // main thread. Because the job is in the fragment's lifecycle scope, it is cancelled when
        // that lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val collectUris = ArrayList<Uri>()
            val database = AppDatabase.getInstance(fragment.getAppContext())
            // The list is cleared first so that it holds only the paths from this pass.
            fragment.pendingPaths.clear()

            // If selectedItems is null, the loop and deleteCallback are skipped. The main-thread
            // block below still runs, finds collectUris empty and invokes onResultCallback.
            fragment.selectedItems?.let { items ->
                items.filter { it.muted }.forEach { image ->
                    val file = File(image.path!!)
                    val fileDeleted = file.delete()
                    Log.d(fragment.className, "onPositive: ${image.path} $fileDeleted")

                    // Routing example: a failed delete on API 30 takes the MediaStore route. A
                    // successful delete on any version, or a failed one below API 30, takes the
                    // else branch and removes the database record.
                    if (!fileDeleted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        fragment.pendingPaths.add(file.absolutePath)
                        try {
                            // The suffix test is case-sensitive, so "clip.MP4" is looked up in the
                            // images table rather than the videos table.
                            val projection = if (file.path.endsWith(".mp4")) {
                                arrayOf(MediaStore.Video.Media._ID)
                            } else {
                                arrayOf(MediaStore.Images.Media._ID)
                            }
                            val directory = if (file.path.endsWith(".mp4")) {
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            } else {
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            }
                            val whereClause = arrayOf(file.absolutePath)
                            // The row is matched by its _data column equal to the absolute path. A
                            // null cursor adds nothing for this file.
                            val query = fragment.requireContext().contentResolver.query(
                                directory,
                                projection,
                                "_data = ?",
                                whereClause,
                                null
                            )

                            Log.d(fragment.className, "onPositive: ${query?.count}")

                            query?.let { cursor ->
                                if (cursor.moveToFirst()) {
                                    // Only the first matching row is used. A missing column throws
                                    // IllegalArgumentException, which the outer catch handles.
                                    val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
                                    // The row id is appended to the table URI, for example id 42
                                    // gives the video URI ending in /42.
                                    val uri = ContentUris.withAppendedId(
                                        directory,
                                        cursor.getLong(columnIndex)
                                    )
                                    try {
                                        collectUris.add(uri)
                                        Log.d(fragment.className, "onPositive: ")
                                    } catch (securityException: SecurityException) {
                                        securityException.printStackTrace()
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            // A recoverable exception is swallowed, any other is rethrown.
                                            if (securityException !is RecoverableSecurityException) {
                                                throw securityException
                                            }
                                        } else {
                                            throw securityException
                                        }
                                    }
                                } else {
                                    Log.d(fragment.className, "deleteImage: adsadsadsadsadsads")
                                }
                                cursor.close()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        database.getSearchDao().deleteByPath(image.path!!)
                        try {
                            // The scan targets the external storage root with a video MIME filter.
                            // Both client callbacks are empty, so completion is not acted on.
                            MediaScannerConnection.scanFile(
                                fragment.requireContext(),
                                arrayOf(Environment.getExternalStorageDirectory().absolutePath),
                                arrayOf("video/*"),
                                object : MediaScannerConnection.MediaScannerConnectionClient {
                                    override fun onMediaScannerConnected() {}
                                    override fun onScanCompleted(path: String, uri: Uri) {
                                    }
                                })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    // This receives the whole selected list, including items that were not muted
                    // and so were not touched by the loop.
                    fragment.deleteCallback(false, fragment.selectedItems!!)
                }
            }

            withContext(Dispatchers.Main) {
                fragment.binding.actionView.isClickable = false

                // URIs are only gathered inside the API 30+ branch above, so whenever this list is
                // non-empty the version check below holds.
                if (collectUris.isNotEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        CreationFragment.requestMediaDelete(fragment, collectUris)
                    }
                } else {
                    // This is reached when nothing needs user-approved deletion, for example when
                    // every muted file was deleted directly.
                    fragment.onResultCallback?.invoke()
                }

                // The runnable is posted one second later on every path through this block.
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(fragment, 3), 1000)
            }
        }
    }

    /**
     * The close button neither dismisses the dialog nor deletes anything.
     */
    override fun onCloseClick(dialog: CustomDialog) {}

    override fun onImageClick(dialog: CustomDialog) {
        dialog.dismiss()
    }

    override fun onDismiss() {

    }

}
