/*
 * Handles the buttons of the delete dialog for one recent auto-crop item. The delete button closes
 * the dialog, starts removing the database row on the IO dispatcher, and immediately shows the
 * list without that item. Every other button just closes the dialog.
 */
package com.brirevio.design.digital.businessadsmaker.fragments.recent

import android.util.Log
import app.graphics.model.GraphicModel
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import com.brirevio.design.digital.businessadsmaker.dialog.CustomDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "Delete" confirmation of a recent item (RecentAutoCropFragment) (CustomDialog):
 * its positive "Delete" button, reported as onSecondaryClick, removes the item's row
 * from the recent-images table and drops it from the shown list; every other button only closes
 * the dialog.
 */
class DeleteRecentAutoCropListener(private val fragment: RecentAutoCropFragment, private val model: GraphicModel) :
    CustomDialog.CustomDialogListener {

    override fun onSecondaryClick(dialog: CustomDialog) {
        dialog.dismiss()
        // A detached fragment means no deletion and no list change; only the dialog closes.
        val context = fragment.context ?: return
        // The list update below doesn't wait for this job. A failed delete is only logged, so the
        // item can reappear the next time the list loads from the database.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                AppDatabase.getInstance(context).getRecentImageDao().deleteById(model.uid)
            } catch (e: Exception) {
                Log.e("DeleteRecentAutoCropListener", "delete: " + e.message)
            }
        }
        // With no adapter set, only the database row is removed.
        fragment.adapter?.let { adapter ->
            val remaining = ArrayList(adapter.currentList)
            // The currentList copy is changed and submitted, because the adapter's own list can't
            // be modified. Only the first entry equal to the model is removed.
            remaining.remove(model)
            adapter.submitList(remaining)
        }
    }

    override fun onPrimaryClick(dialog: CustomDialog) {
        dialog.dismiss()
    }

    override fun onImageClick(dialog: CustomDialog) {
        dialog.dismiss()
    }

    override fun onCloseClick(dialog: CustomDialog) {
        dialog.dismiss()
    }

    override fun onDismiss() {
    }
}
