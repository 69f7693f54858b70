/*
 * Shows logo templates in a two-column grid. At creation it also fetches the first font from the
 * font list passed in the intent. The font is downloaded on a background thread into the
 * "logofont" folder of the cache directory. The local path or an error is then reported to a
 * LogoPathCallback. onCreate fills items from the "fonts" extra before it starts that download,
 * because downloadLogoFont reads the font URL from items by index.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.api.ApiServiceHolder
import app.api.RetrofitProvider
import app.base.BaseActivity
import app.callbacks5.LogoPathCallback
import factory.ViewModelFactory
import app.model.FontItem
import app.ui.binding.ListLayoutBinding
import app.category.adapter.LogoTemplateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import logo.LogoTemplateItem
import app.ui.helper.logFatal
import app.viewmodel.LogoActivityViewModel
import repository.MainRepository as CredentialHandler
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.Executors

class LogoViewAct : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0

        // Downloads the font at the given index into the cache, or reuses the cached copy.
        @JvmStatic
        fun downloadLogoFont(act: LogoViewAct, index: Int) {
            // Runs on the caller's thread and may open a network connection, so it has to be
            // called off the main thread, as onCreate does.
            val url = act.items[index].fontUrl
            val pathCallback: LogoPathCallback = LogoPathCallback(act, index)

            try {
                val logofontpath = File(act.cacheDir, "logofont")
                if (!logofontpath.exists()) {
                    logofontpath.mkdirs()
                }
                val splitt = url.split("/").toTypedArray()
                val nameToSave = splitt[splitt.size - 1]
                val declinedlogofile = File(act.cacheDir.path + "/logofont/" + nameToSave)
                // A file with that name already in the cache counts as downloaded, so no network
                // request is made and its path is reported at once.
                if (declinedlogofile.exists()) {
                    logFatal("If Condition")
                    pathCallback.onNext(act.cacheDir.path + "/logofont/" + nameToSave)
                } else {
                    logFatal("Else Condition")
                    // download the file
                    val c = URL(url).openConnection() as HttpURLConnection
                    c.connect()
                    // Only HTTP 200 leads to onNext. Other status codes go to onFail.
                    if (c.responseCode == HttpURLConnection.HTTP_OK) {
                        val inputStream = c.inputStream
                        // Bytes are written to "<name>.part" first and renamed to the final name
                        // only after the stream ends, so an interrupted download leaves no file
                        // that the exists check above would treat as complete.
                        val localFile = File(logofontpath, "$nameToSave.part")
                        val fos = FileOutputStream(localFile)
                        var len1: Int
                        val buffer = ByteArray(4096)
                        while (inputStream.read(buffer).also { len1 = it } != -1) {
                            fos.write(buffer, 0, len1)
                        }
                        fos.close()
                        inputStream.close()
                        localFile.renameTo(declinedlogofile)
                        pathCallback.onNext(act.cacheDir.path + "/logofont/" + nameToSave)
                        logFatal("Download DONE")
                    } else {
                        logFatal("Error: Else")
                        pathCallback.onFail("HTTP " + c.responseCode)
                    }
                }
            } catch (e: IOException) {
                // Only IOException, including a malformed URL, is caught here; onFail receives the
                // message, or the exception's toString when the message is null.
                e.printStackTrace()
                pathCallback.onFail(e.message ?: e.toString())
                logFatal("-- Error: " + e.message)
            }
        }
    }

    lateinit var bind: ListLayoutBinding
    /**
     * Fonts built from the "fonts" intent extra, in extra order; stays empty when the extra is
     * absent.
     */
    @JvmField val items = ArrayList<FontItem>()
    @JvmField var logoUrl: String = ""
    @JvmField var logoText: String = ""
    /** The logo templates of the page ResponseLogAction receives, shown in bind.recyclerView. */
    @JvmField val templates = ArrayList<LogoTemplateItem>()
    lateinit var viewModel: LogoActivityViewModel


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ListLayoutBinding.inflate(layoutInflater)

        setContentView(bind.root)
        bind.recyclerView.layoutManager = GridLayoutManager(this, 2)
        bind.recyclerView.adapter = LogoTemplateAdapter(this, templates)
        // The wizard (LogoDetailAct) hands over its sub-category's fonts and the typed logo text.
        intent.getStringArrayListExtra("fonts")?.forEach { items.add(FontItem(it)) }
        // Empty when the "text" extra is missing.
        logoText = intent.getStringExtra("text") ?: ""

        // Retrofit service, holder, repository and factory are chained so ViewModelProvider can
        // build LogoActivityViewModel with that repository; the provider keeps one instance for
        // this activity across configuration changes.
        val apiService =
            RetrofitProvider.createApiService(this)
        val apiServiceHolder =
            ApiServiceHolder(apiService)
        val credentialHandler =
            CredentialHandler(apiServiceHolder)
        val factory =
            ViewModelFactory(credentialHandler)
        viewModel =
            ViewModelProvider(this, factory)[LogoActivityViewModel::class.java]

        val data = Bundle()
        data.putString("Kriadl_LogoViewAct", "Kriadl_LogoViewAct")
        FirebaseAnalytics.getInstance(this).logEvent("Kriadl_LogoViewAct", data)

        // A single-thread executor keeps the network call off the main thread, so the callback
        // also runs on that worker thread.
        val task1: () -> Unit = { downloadLogoFont(this, DEFAULT_INDEX) }
        Executors.newSingleThreadExecutor().execute(task1)


    }

    override fun initViews() {

    }

    override fun initData() {

    }


}
