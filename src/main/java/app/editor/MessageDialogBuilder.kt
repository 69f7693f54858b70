/*
 * Adds two chainable setters to AlertDialog.Builder that attach a listener to the platform's own
 * OK and Cancel strings, so the button labels follow the device language.
 */
package app.editor

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A message dialog with an OK (positive) and a Cancel (negative) button, the builder the editors
 * use for their permission prompts.
 */
class MessageDialogBuilder(context: Context) : AlertDialog.Builder(context) {

    /**
     * Returns this builder typed as MessageDialogBuilder, so a chain can go on to
     * setNegativeAction without a cast.
     */
    fun setPositiveAction(listener: DialogInterface.OnClickListener): MessageDialogBuilder {
        setPositiveButton(android.R.string.ok, listener)
        return this
    }

    fun setNegativeAction(listener: DialogInterface.OnClickListener): MessageDialogBuilder {
        setNegativeButton(android.R.string.cancel, listener)
        return this
    }
}
