/*
 * Finishes a sticker download. On success it adds the sticker to AppDatabase under its tag if it
 * is not already there. Then, on the main thread, it closes the progress dialog and passes the
 * stored path to callback. On error it closes the dialog and shows a toast.
 */
package app.download2

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment
import entities.StickerEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadCompleteListener(
    private val fragment: PlaceholderFragment,
    private val urlRef: Ref.ObjectRef<CharSequence>,
    private val tag: String,
    private val callback: (String) -> Unit
) : com.downloader.OnDownloadListener {

    override fun onError(error: com.downloader.Error) {
        try {
            // requireActivity throws once the fragment is detached. The empty catch then swallows
            // that, so no toast appears either.
            if (!fragment.requireActivity().isFinishing) {
                fragment.progressDialog?.dismiss()
            }
            Toast.makeText(fragment.appContext, "Download Failed!", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {

        }
    }

    override fun onDownloadComplete() {
        Log.d(
            fragment.className,
            "onDownloadComplete: " + fragment.appContext.cacheDir + "/StickerGif/" + urlRef.element
        )
        // Context is checked here and again inside the coroutine, because the fragment can detach
        // before the IO work starts.
        if (fragment.context == null) {
            return
        }

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            if (fragment.context == null) {
                return@launch
            }
            val appDatabase = AppDatabase.getAppDatabase(fragment.appContext)

            // Store the downloaded sticker only once per tag
            if (appDatabase.dataDoa().getSticker(tag) == null) {
                appDatabase.dataDoa().insertSticker(
                    StickerEntity(0, tag, s0_2.f + "/" + urlRef.element, "", 0)
                )
            }

            // Closing the dialog and running callback happen on Main, because both may touch
            // views.
            withContext(Dispatchers.Main) {
                fragment.progressDialog?.dismiss()
                callback.invoke(s0_2.f + "/" + urlRef.element)
            }
        }
    }
}
