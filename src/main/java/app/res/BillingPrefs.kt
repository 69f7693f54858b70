/*
 * Wraps fields of s0_2 as named properties and adds a few plain static fields of its own, so
 * callers never reach into s0_2 directly. mode, replaceMode and getStyleDisplay all use s0_2.o, so
 * a write through one is seen by the other two.
 */
package app.res

import com.android.billingclient.api.s0_2
import config.AppConfig
import media.model.Album

/**
 * Named access to the shared editor state bag s0_2 (see there), plus the picker's own flags:
 * how a picked or generated image is placed (mode "replace" swaps the selected sticker), where
 * the story being edited lives (generated images such as QR codes are written there), which store
 * category the pick came from. The subscription reads go to AppConfig, so nothing here unlocks
 * premium by itself.
 */
object BillingPrefs {
    /** Set when a screen starts the gallery picker. */
    @JvmField var imagePickerOpened: Boolean = false
    /**
     * This is a plain flag held only here, not tied to any s0_2 field; stickerIndex and
     * pickerFolder are plain fields in the same way.
     */
    @JvmField var imagePickActive: Boolean = false

    /** The folder the gallery picker opens on. */
    @JvmField var pickerFolder: Any? = null

    /** "replace" or "": how the next image is placed on the canvas (s0_2.o). */
    @JvmStatic var mode: String
        get() = s0_2.o
        set(value) { s0_2.o = value }

    @JvmStatic var replaceMode: String
        get() = s0_2.o
        set(value) { s0_2.o = value }

    /** The folder of the story being edited (s0_2.f). */
    @JvmStatic val saveDirectory: String
        get() = s0_2.f

    /** The store category the pick came from, "Graphics", "Video", ... (s0_2.p). */
    @JvmStatic var sourceType: String
        get() = s0_2.p
        set(value) { s0_2.p = value }

    /** The current pick is a video (s0_2.h). */
    @JvmStatic var isVideo: Boolean
        get() = s0_2.h
        set(value) { s0_2.h = value }

    @JvmField var stickerIndex: Int = 0

    @JvmStatic
    fun setPath(value: String?) {
        // A null path is passed on as an empty string.
        s0_2.r(value ?: "")
    }

    @JvmStatic
    fun getStyleDisplay(): String = s0_2.o

    @JvmStatic
    fun getStoreAlbums(): ArrayList<Album> = s0_2.k()

    /**
     * isUserSubscribed and isPro both read AppConfig.purchased, so they always agree.
     */
    @JvmStatic val isUserSubscribed: Boolean
        get() = AppConfig.purchased

    @JvmStatic val isPro: Boolean
        get() = AppConfig.purchased
}
