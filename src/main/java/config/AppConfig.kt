/*
 * Keeps app-wide state as plain fields of one object that every screen reads and writes directly,
 * with no locking and no persistence, so each new process starts from the defaults. imagePath is
 * the only storage behind path and lastImagePath, and aspectRatio is the only storage behind
 * ratio. canLoadAds combines the purchased flag with connectivity, and getDuration and resolvePath
 * read a media length. publish and put hand a value to the previous back stack entry, where the
 * earlier screen observes it through getResultLiveData on its own entry.
 */
package config

import android.app.Activity
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import app.ads2.AdState

/**
 * App-wide flags and small helpers shared by the screens: the purchase flag, app-open ad switches,
 * the last saved image, and the result channel between the paint fragments.
 */
object AppConfig {
    /** True once a subscription or purchase is known; every ad and premium gate reads it. */
    @JvmField var purchased: Boolean = false
    /**
     * Separate from purchased: nothing here copies one into the other, and canLoadAds reads only
     * purchased.
     */
    @JvmField var isPurchased: Boolean = false

    // App-open ad switches (SplashActivity).
    @JvmField var showAppOpenAd: Boolean = true
    @JvmField var shouldToggleAppOpenAd: Boolean = false
    @JvmField var isMobileAdsInitialized: Boolean = false
    @JvmField var adsEnabled: Boolean = true
    @JvmField var isEnabled: Boolean = false

    // Screen state flags.
    @JvmField var activityOpen: Boolean = false
    @JvmField var externalActivityStarted: Boolean = false
    @JvmField var backPressed: Boolean = false
    @JvmField var shapeOpened: Boolean = false
    @JvmField var isBusy: Boolean = false
    @JvmField var isPending: Boolean = false
    @JvmField var isShared: Boolean = false
    @JvmField var isSaved: Boolean = false
    @JvmField var paintSaved: Boolean = false
    @JvmField var editSaved: Boolean = false
    @JvmField var isQRCode: Boolean = false
    @JvmField var isAutoCrop: Boolean = false

    // The last saved or picked image and its shape. path and lastImagePath are the names the
    // result screen and the editor read it under.
    @JvmField var imagePath: String = ""
    /**
     * Has no backing field, so writing path, lastImagePath or imagePath changes all three at once.
     */
    var path: String
        get() = imagePath
        set(value) { imagePath = value }
    var lastImagePath: String
        get() = imagePath
        set(value) { imagePath = value }
    @JvmField var aspectRatio: String? = null
    /**
     * Has no backing field and mirrors aspectRatio, while imageRatio below is a separate value.
     */
    var ratio: String?
        get() = aspectRatio
        set(value) { aspectRatio = value }
    @JvmField var imageRatio: String? = null
    @JvmField var imageWidth: Int = 0

    /** Position index of the extra-small native ad on the result screen. */
    @JvmField var fragment_view_3: Int = 3

    /** Runs [block] on the main looper after [delayMs] milliseconds. */
    @JvmStatic
    fun purchased(delayMs: Long, block: () -> Unit) {
        // The block always runs on the main thread, and even a delay of 0 waits until the current
        // message has finished.
        Handler(Looper.getMainLooper()).postDelayed({ block() }, delayMs)
    }

    /** Ads may load only for users who have not purchased and who are online. */
    @JvmStatic
    fun canLoadAds(context: Context): Boolean {
        // Checked first, so a purchased user never causes a connectivity query.
        if (purchased) return false
        // A null service or a null activeNetworkInfo, which means no active network, ends the ?.
        // chain and gives false.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return cm?.activeNetworkInfo?.isConnected == true
    }

    /** Opens the subscription offer the remote config asks for (see AdState.openSubscription). */
    @JvmStatic
    fun openSubscription(activity: Activity) {
        AdState.openSubscription(activity)
    }

    /** Remembers the path of the image just saved as the last image. */
    @JvmStatic
    fun setSavedPath(savedPath: String?) {
        // A null path is stored as an empty string because imagePath is non-null, and isSaved is
        // still set.
        imagePath = savedPath ?: ""
        isSaved = true
    }

    /** Duration of the media file at [path] in milliseconds, 0 when it can't be read. */
    @JvmStatic
    fun getDuration(path: String?): Long {
        if (path == null) return 0L
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // The key holds milliseconds as text, so "12345" gives 12345; a missing key or
            // non-numeric text gives 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            // release can throw too, and this inner catch stops that exception from replacing the
            // result already chosen.
            try { retriever.release() } catch (e: Exception) { }
        }
    }

    /** Duration (ms) of the media at [path], used as the ffmpeg progress total. */
    @JvmStatic
    fun resolvePath(path: String?): Long = getDuration(path)

    /** Hands [value] back to the previous screen of the fragment's nav graph under [key]. */
    @JvmStatic
    fun publish(fragment: Fragment, value: Any?, key: String) {
        // Writes to the entry below the current one, and nothing is stored when there is none.
        // findViewById-style lookup is not involved here: findNavController throws outside a nav
        // graph, and this call does not catch it.
        NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    @JvmStatic
    fun put(fragment: Fragment, value: Any?, key: String) = publish(fragment, value, key)

    /** The values handed back to this fragment under [key], or null outside a nav graph. */
    @JvmStatic
    fun <T> getResultLiveData(fragment: Fragment, key: String): LiveData<T>? =
        try {
            // Reads this fragment's own entry, the one a later screen's publish writes to, and a
            // value set before observing starts is still delivered.
            NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
        } catch (e: Exception) {
            null
        }
}
