/*
 * Deletes the search DAO entry whose path matches the uid of the activity's stickerController. It
 * does nothing when there is no controller or no match.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase

internal suspend fun savedDesignRemover(activity: StoriesActivity) {
    val db = AppDatabase.getInstance(activity.context)
    val current = activity.stickerController
    if (current != null) {
        val entity = db.getSearchDao().getVideoByPath(current.uid)
        if (entity != null) {
            db.getSearchDao().deleteVideos(entity)
        }
    }
}
