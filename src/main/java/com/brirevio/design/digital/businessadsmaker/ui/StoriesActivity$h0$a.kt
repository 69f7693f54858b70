/*
 * Removes the activity's current draft from the draft table by name, doing nothing when either one
 * is missing.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase

// Deletes the current draft from the database
suspend fun deleteCurrentDraft(activity: StoriesActivity) {
    val appDatabase = AppDatabase.getInstance(activity.getActivityContext())
    val draft = activity.currentDraft ?: return
    val savedDraft = appDatabase.draftDao().findByName(draft.name) ?: return
    // Deletes the stored row that was found by name.
    appDatabase.draftDao().delete(savedDraft)
}
