/*
 * Copies a font-styled string to the clipboard when a view is clicked, after telling the adapter
 * which text was picked, then confirms with a toast.
 */
package app.fonts

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.helper.showToast

class CopyTextClickListener(private val owner: FontsAdapter, private val fontText: String) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // The adapter is notified first, even when no context is found and nothing is copied.
        owner.onItemClicked(fontText)
        val context: Context? = when (val target: Any = v) {
            is Activity -> target
            is Fragment -> target.requireActivity()
            else -> v.context
        }
        context?.let { context ->
            val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            Log.d("ExtensionsLogs", "copyToClipboard: NOT NULL")
            // The clip's label is fixed; its content is fontText unchanged.
            val data = ClipData.newPlainText("TextArt", fontText)
            clip.setPrimaryClip(data)
            context.showToast("Copied!")
        }
    }
}
