/*
 * Runs when the editor is left with back: it sets s0_2.p to an empty string and s0_2.h to false.
 */
package app.editor

import com.android.billingclient.api.s0_2

/**
 * Leaving the editor with back: the store pick state the editor kept (the category the store was
 * opened for and the video flag) is cleared so the next editor starts without it.
 */
object BackPressHandler {
    @JvmStatic
    fun handle() {
        s0_2.p = ""
        s0_2.h = false
    }
}
