/*
 * Turns the first finished state of the observed work list into one of two outcomes on
 * TextStyleViewModel: a font load, or cleared loading flags with the empty hint shown.
 */
package app.textstyle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import java.io.File

/**
 * Watches the font download work ("DownloadWorker-tag-task") for the font style panel. When it
 * has finished, the downloaded fonts are listed (loadProFont); when it left no font, loading
 * stops and the empty hint shows. Acts once, so a finished state seen again does nothing.
 */
class WorkObserver(
    private val viewModel: TextStyleViewModel,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : Observer<List<WorkInfo>> {
    private var handled = false

    override fun onChanged(value: List<WorkInfo>) {
        // Only the first WorkInfo counts; an empty list returns without setting handled, so a
        // later non-empty list can still act.
        val info = value.firstOrNull() ?: return
        if (handled || !info.state.isFinished) {
            return
        }
        handled = true
        val fonts = File(context.cacheDir, "download_font")
        // listFiles gives null when the path is not a directory or cannot be read, and
        // isNullOrEmpty treats that like an empty folder.
        if (fonts.exists() && !fonts.listFiles().isNullOrEmpty()) {
            viewModel.loadProFont(context, lifecycleOwner)
        } else {
            viewModel.importLoading.value = false
            viewModel.proLoading.value = false
            viewModel.emptyHintVisible.value = true
        }
    }
}
