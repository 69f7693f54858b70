/*
 * Is a suspend function that inserts a single video DraftEntity into the database. It takes the
 * output path from ActivityResultHolder, the size and duration from the progress dialog, and the
 * ratio from its model. It runs on whatever dispatcher the scope that invokes it uses.
 */
package com.brirevio.design.digital.businessadsmaker.dialog

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import entity.DraftEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the finished export as a video draft once the progress dialog resumes (the same insert
 * ProgressDialog.onExportComplete makes when it is in the foreground).
 */
class ExportResumeCoroutine(
    private val dialog: ProgressDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // requireContext throws if the dialog has already been detached. Without a model the draft
        // is saved with ratio "1:1".
        AppDatabase.instanceProvider.getInstance(dialog.requireContext()).getSearchDao().insertVideos(
            DraftEntity(
                path = state.ActivityResultHolder.outputPath,
                width = dialog.info.width,
                height = dialog.info.height,
                ratio = dialog.model?.ratio ?: "1:1",
                duration = dialog.duration,
                type = "video"
            )
        )
    }
}
