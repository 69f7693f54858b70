/*
 * Small callbacks for the logo editor, each holding the LogoStoryActivity and calling back into
 * it: an observer that can close the screen, runnables that show or size the canvas and forward a
 * text style, click listeners for the side panels, coroutine blocks that load a template, stickers
 * or a draft, and a listener that unpacks a downloaded template zip. The download listener writes
 * the unpacked folder into s0_2.f before calling loadTemplate.
 */
package app.logo

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ads2.FileUtils
import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.ui.LogoStoryActivity
import com.downloader.Error
import com.downloader.OnDownloadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/*
 * The logo editor's posted tasks, observers and the jobs that load a template, its stickers or a
 * draft (the template editor's StoriesLayoutRunnable, StoriesPostRunnable, DelayedShowAction,
 * the billing/network observer and StoryDownloadListener do the same there).
 */

/**
 * The network state (app.core.BillingManager, true = online). Outside edit mode an offline state
 * closes the screen, as the template cannot be fetched.
 */
class ActivityObserver(private val activity: LogoStoryActivity, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Every value is copied into isBusy first, so isBusy stays current even in edit mode,
        // where nothing else happens.
        activity.isBusy = value
        if (!activity.isEditMode && !value) {
            activity.onBackPressed()
        }
    }
}

/** Two seconds after start-up the sticker canvas is shown (kind 1). */
class AdapterTask(private val activity: LogoStoryActivity, private val kind: Int) : Runnable {
    override fun run() {
        // A delayed post can fire after the screen has started finishing; this check skips the
        // view change then.
        if (!activity.isFinishing) {
            activity.getStickerView().visibility = View.VISIBLE
        }
    }
}

/**
 * A blank canvas of the chosen size: when it fits inside the editor area, the canvas takes that
 * size and the background is cropped to fill it.
 */
class CanvasResizeTask(
    private val width: Int,
    private val activity: LogoStoryActivity,
    private val height: Int
) : Runnable {
    override fun run() {
        val content = activity.binding.storyContent
        // Either view may be missing from the binding; then the task does nothing at all.
        val area = content.flMain ?: return
        val canvas = content.container ?: return
        // Both sides must be strictly smaller than the editor area. With an area of 1080 x 1500, a
        // 1000 x 1000 canvas is applied, but 1080 x 900 leaves the canvas unchanged because 1080
        // is not below 1080.
        if (width < area.width && height < area.height) {
            canvas.layoutParams.width = width
            canvas.layoutParams.height = height
            // Changing the layout params in place does not start a new measure by itself;
            // requestLayout does.
            canvas.requestLayout()
            content.backgroundImage?.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}

/** After the blank canvas is laid out, its size becomes the size the stickers are placed in. */
class CanvasInitTask(
    private val activity: LogoStoryActivity,
    private val width: Int,
    private val height: Int
) : Runnable {
    override fun run() {
        val canvas = activity.binding.storyContent.container ?: return
        // Posting to the canvas defers onCanvasSized to a later main-thread message. The size
        // passed on is the one given to the task, not the canvas's measured size.
        canvas.post { activity.onCanvasSized(width, height) }
    }
}

/** The layers button (kind 2) opens or closes the layer drawer. */
class LayerClickListener(private val activity: LogoStoryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.toggleStickerPanel()
    }
}

/** The options button (kind 2) opens or closes the option panel. */
class ActionClickListener(private val activity: LogoStoryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.closeOptionPanel()
    }
}

/** Loads the downloaded (or cached) template into the canvas. */
fun LoadStoryJob(activity: LogoStoryActivity, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    activity.loadTemplate()
}

/** Loads the stickers of the template or blank canvas into the editor's sticker list. */
fun LoadStickersJob(activity: LogoStoryActivity, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    activity.loadStickers()
}

/** Opens a saved draft: its stickers are added again (addDraftStickers). */
fun LoadDraftJob(activity: LogoStoryActivity, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.Main) {
        // Whatever dispatcher launches the job, addDraftStickers is only called on the main
        // thread.
        LogoStoryActivity.addDraftStickers(activity)
    }
}

/**
 * The template zip has downloaded: it is unpacked into cacheDir/Story/<name>, that folder becomes
 * the template folder and the template is loaded. A failed download says so and leaves the screen.
 */
class LogoStoryDownloadListener(
    private val activity: LogoStoryActivity,
    private val fileName: String
) : OnDownloadListener {
    override fun onDownloadComplete() {
        // The unzip runs on the IO dispatcher. The job belongs to the activity's lifecycle scope,
        // so it is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val path = activity.cacheDir.toString() + "/Story/" + fileName
            val zipFile = File(path)
            // If no zip is at that path, nothing further happens: there is no load, no message,
            // and the screen stays open.
            if (zipFile.exists()) {
                try {
                    // A file named logo5.zip is unpacked under cacheDir/Story into an entry named
                    // logo5.
                    FileUtils.unzipFile(zipFile, File(activity.cacheDir.toString() + "/Story"), fileName.replace(".zip", ""))
                } catch (e: Exception) {
                    // An unzip failure is only printed. The steps below still run, so the folder
                    // is set and loadTemplate is called on whatever was unpacked.
                    e.printStackTrace()
                }
                // s0_2.f gets the unpacked folder path, for example .../Story/logo5;
                // BillingPrefs.saveDirectory reads the same field.
                s0_2.f = path.replace(".zip", "")
                // Views are touched only after switching back to the main thread. If the scope was
                // cancelled meanwhile, withContext throws and loadTemplate is not reached.
                withContext(Dispatchers.Main) {
                    Log.d(activity.TAG, "onDownloadComplete: ")
                    activity.binding.storyContent.fragmentContainer?.visibility = View.GONE
                    activity.loadTemplate()
                }
            }
        }
    }

    override fun onError(error: Error?) {
        // Every download error gives the same short message and then leaves through onBackPressed.
        Toast.makeText(activity, "Slow Internet Connection", Toast.LENGTH_SHORT).show()
        activity.onBackPressed()
    }
}

/** The logo editor's template folder. */
object TemplateFiles {
    /** Makes [path] (an unpacked template) the folder the editor reads the template from. */
    @JvmStatic
    fun prepare(context: android.content.Context, path: String) {
        // This is the same s0_2.r call that BillingPrefs.setPath makes.
        s0_2.r(path)
    }
}

/**
 * A touched text sticker's style goes to the text options (kind 1), after the touch handler and
 * the navigation to them have returned.
 */
class StickerPostTask(
    private val activity: LogoStoryActivity,
    private val style: sticker.model.StickerDataModel,
    private val kind: Int
) : Runnable {
    override fun run() {
        // onTextStyleSelected is nullable; when no handler is set, the style is dropped without
        // effect.
        activity.onTextStyleSelected?.invoke(style)
    }
}
