package app.textstyle

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.sticker.StickerEventListener
import listeners.ColorPickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import studio.meldeto.FontAdapter
import ui.callbacks.ClickListener
import java.io.File
import java.io.FileFilter

/**
 * Holds the font panel's state as LiveData for the view to observe. It fills the imported and
 * downloaded font lists from folders under the cache directory, and applies a picked font to the
 * current sticker through mContext, which must be set before any method that reads it runs.
 */
class TextStyleViewModel : PanelBase() , ColorPickListener<String> {
    /**
     * Path of the last applied font. It starts at a bundled asset path and is overwritten by
     * onFontSelected after each pick.
     */
    val selectedFontPath = MutableLiveData<String>()
    @JvmField
    val importLoading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val proLoading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val emptyHintVisible = MutableLiveData<Boolean>()
    @JvmField
    val loadingFlags = MutableLiveData<Boolean>()
    @JvmField
    val statusMessage = MutableLiveData<String>()
    /**
     * Absolute file paths, published on the main thread after the IO scan finishes.
     */
    val importFontList = MutableLiveData<List<String>>()
    val proFontList = MutableLiveData<List<String>>()

    /** The font item last picked, set before its typeface is applied. */
    val currentScreen = MutableLiveData<String>()
    /**
     * Default for onItemSelected, so the call at the end of onFontSelected works before a real
     * handler is assigned.
     */
    object NoOpStringHandler : (String) -> Unit {
        override fun invoke(p1: String) {
        }
    }

    init {
        title.value = "Font Style"
        selectedFontPath.value = "OfflineFonts/times_new_roman.ttf"
        emptyHintVisible.value = false
        loadingFlags.value = false
        statusMessage.value = "Please wait..."
    }

    /**
     * Called last in onFontSelected with the picked path; replace it to react to selections.
     */
    var onItemSelected: (String) -> Unit = NoOpStringHandler
    var onReset: () -> Unit = NoOpAction
    /**
     * onSelect and onApply check isInitialized first, so taps that arrive before this is assigned
     * are dropped instead of throwing.
     */
    lateinit var clickEventCallback: ClickListener

    override fun onSelect(view: View) {
        if (::clickEventCallback.isInitialized) {
            clickEventCallback.onClick(view)
        }
    }

    override fun onApply(view: View) {
        if (::clickEventCallback.isInitialized) {
            clickEventCallback.onClick(view)
        }
    }

    override fun onHold(view: View) {

    }


     object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Built on first access with this view model as its listener; onFontSelected uses it to move
     * the highlighted index.
     */
    val fontRepository: FontAdapter by lazy {
        FontAdapter(this)
    }
    /**
     * Walks the asset tree depth first: an entry that lists no children is added as "path/name",
     * otherwise its nested results are added. For example, with fonts/a.ttf and fonts/sans/b.ttf,
     * listAssetFonts("fonts", ctx) returns ["fonts/a.ttf", "fonts/sans/b.ttf"]. An empty asset
     * folder also lists no children, so it is returned as a path too.
     */
    fun listAssetFonts(path: String,context: Context): ArrayList<String> {
        var fontList = ArrayList<String>()
        val assetManager = context.assets
        val list = assetManager.list(path)
        if(list!=null){
            for (font in list){
                var nestFonts = listAssetFonts("$path/$font", context)//recursive call
                if(nestFonts.isNotEmpty())
                    fontList.addAll(nestFonts)
                else
                    fontList.add("$path/$font")
            }
        }
        return fontList

    }

    /**
     * Sets LiveData with setValue, so it must be called on the main thread. It reads paths from
     * cacheDir/import_font.
     */
    fun loadImportFont(context: Context) {
        importLoading.value = true

        val customFont = File(context.cacheDir,"import_font")
        Log.d("TAG", "loadImportFont: $"+customFont.absolutePath)
        // The folder must exist and hold at least one entry; otherwise the else branch shows the
        // empty hint.
        if (customFont.exists() && customFont.listFiles().isNotEmpty()) {

            emptyHintVisible.value = false
            loadingFlags.value = false
            emptyHintVisible.value = false
            proLoading.value = true
            // The scan runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the
            // view model is cleared.
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    var totalImportFont = ArrayList<String>()
                    var filteredImportFont = ArrayList<String>()
                    val fFonts = File(context.cacheDir, "import_font")
                    val files = fFonts.listFiles(object : FileFilter {
                        override fun accept(pathname: File): Boolean {
                            // skip paths that were already collected
                            return !filteredImportFont.contains(pathname.absolutePath)
                        }

                    })
                    if (files != null) {
                        for (file in files) {
                            totalImportFont.add(file.absolutePath)
                            filteredImportFont.add(file.absolutePath)
                        }
                    }
                    var validFonts = ArrayList<String>()
                    for (font in totalImportFont) {
                        // This check reads mContext rather than the context parameter, so mContext
                        // must already be initialized here.
                        if (font.contains(mContext.packageName) && !File(font).exists()) {
                            // a path inside the app's own folder only counts while the file still exists
                            continue
                        } else {
                            validFonts.add(font)
                        }
                    }
                    // The lists appear no sooner than 200 ms after the scan, and importLoading
                    // clears about 300 ms after that.
                    delay(200)
                    withContext(Dispatchers.Main) {
                        importFontList.value = totalImportFont
                        proFontList.value = totalImportFont
                    }
                    delay(300)
                    withContext(Dispatchers.Main) {
                        importLoading.value = false

                    }

                }
            }

        } else {
            // For a missing or empty folder, this turns on the hint and message and clears both
            // loading flags, so no spinner stays up.
            loadingFlags.value = true
            statusMessage.value = ("Please import font .ttf or .otf file from sdcard\nby clicking ")
            emptyHintVisible.value = true
            importLoading.value = false
            proLoading.value = false
        }

    }

    /**
     * Sets both loading flags and then scans cacheDir/download_font the same way loadImportFont
     * scans its folder. If that folder is missing or empty, it instead observes the WorkManager
     * work tagged "DownloadWorker-tag-task" with a WorkObserver. The observer is tied to
     * lifecycleOwner, so LiveData stops delivering to it once that owner is destroyed.
     */
    fun loadProFont(context: Context, lifecycleOwner: LifecycleOwner) {

        importLoading.value = true
        proLoading.value = true
        emptyHintVisible.value = false
        loadingFlags.value = false
        val customFont = File(context.cacheDir, "download_font")
        if (customFont.exists() && customFont.listFiles().isNotEmpty()) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    var totalPro = ArrayList<String>()
                    var filteredPro = ArrayList<String>()

                    val fFonts = File(context.cacheDir, "download_font")
                    val files = fFonts.listFiles(object : FileFilter {
                        override fun accept(pathname: File): Boolean {
                            // skip paths that were already collected
                            return !filteredPro.contains(pathname.absolutePath)
                        }
                    })
                    if (files != null) {
                        for (file in files) {
                            totalPro.add(file.absolutePath)
                            filteredPro.add(file.absolutePath)
                        }
                    }

                    var validFonts = ArrayList<String>()
                    for (font in totalPro) {
                        if (font.contains(mContext.packageName) && !File(font).exists()) {
                            // a path inside the app's own folder only counts while the file still exists
                            continue
                        } else {
                            validFonts.add(font)
                        }
                    }
                    delay(200)
                    withContext(Dispatchers.Main) {
                        // Both lists receive the same paths, because every file added to totalPro
                        // is also added to filteredPro.
                        importFontList.value = totalPro
                        proFontList.value = filteredPro


                    }
                    delay(300)
                    withContext(Dispatchers.Main) {
                        importLoading.value = false
                    }

                }
            }

        }  else {
            // WorkManager is obtained from mContext, while WorkObserver receives the passed-in
            // context.
            WorkManager.getInstance(
                mContext
            ).getWorkInfosByTagLiveData("DownloadWorker-tag-task")
                .observe(lifecycleOwner, WorkObserver(this,context,lifecycleOwner))

        }

    }




    /** A tap in the font list (FontAdapter reports it as the picked item). */
    override fun onItemSelected(item: String?, position: Int) = onFontSelected(item, position)

    /**
     * Applies the font in two passes. The first pass picks the loader by path: a path containing
     * the cache directory goes through Typeface.createFromFile, and any other path is loaded as an
     * asset. The second pass reads the current sticker's text and reapplies its typeface with the
     * style that matches its bold and italic flags; when neither flag is set, it loads the font
     * again as in the first pass. mContext must implement StickerEventListener; otherwise the cast
     * throws and the exception is caught.
     */
    fun onFontSelected(item: String?,position:Int) {
        if (item != null) {
            try{
                Log.d("FATZ", "000 ----- onItemClick: "+item)
                // Recorded before the typeface is built, so it changes even when loading fails.
                currentScreen.setValue( item.toString() )
                if(!item.contains(mContext.cacheDir.absolutePath)) {
                    (mContext as StickerEventListener).onFontChanged(
                        Typeface.createFromAsset(mContext.assets, item),item)//set normal typeface first
                }else{
                    (mContext as StickerEventListener).onFontChanged(Typeface.createFromFile(
                        File(
                            item
                        )),item
                    )
                }
            }catch (e: Exception){
                // A failed load or cast is only printed, and the second pass still runs.
                e.printStackTrace()
            }
            try {
                var current =
                    (mContext as StickerEventListener).currentSticker.mBaseTextSticker
                var tp = current.getTypeface()

                if (current.isBold && current.isItalic){
                    current.setTypeface(tp, Typeface.BOLD_ITALIC)
                }else if (current.isBold && !current.isItalic){
                    current.setTypeface(tp, Typeface.BOLD)
                }else if (!current.isBold && current.isItalic){
                    current.setTypeface(tp, Typeface.ITALIC)
                }else if (!current.isBold && !current.isItalic){
                    if (!item.contains(mContext.cacheDir.absolutePath)) {
                        (mContext as StickerEventListener).onFontChanged(
                            Typeface.createFromAsset(
                                mContext.assets,
                                item
                            ),item
                        )//set normal typeface first
                    } else {
                        (mContext as StickerEventListener).onFontChanged(
                            Typeface.createFromFile(File(item)),item
                        )
                    }
                }
            }catch (e:Exception){
                //do nothing here to prevent crash
            }

            // These three steps run even if both passes failed, so the handler, the adapter
            // highlight and selectedFontPath still move to the picked item.
            onItemSelected(item)
            fontRepository.setSelectedIndex(position)
            selectedFontPath.value = item
        }
    }
    /**
     * The owner must assign this before onFontSelected, either load method or fontPrefs uses it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
     /**
      * Opens the private "fontDownload" preferences the first time it is read, using whatever
      * mContext holds at that moment.
      */
     val fontPrefs: SharedPreferences by lazy {
        mContext.getSharedPreferences("fontDownload", Context.MODE_PRIVATE)
    }


    var isProcessing = false
}
