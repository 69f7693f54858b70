/*
 * Finds the stored video row for a path and, if one exists, sets its image to an empty string and
 * writes it back; no match does nothing.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase

suspend fun StoriesActivity.clearPath(path: String) {
    val database = AppDatabase.instanceProvider.getInstance(mContext)
    val draft = database.searchDao.getVideoByPath(path)
    if (draft != null) {
        draft.image = ""
        database.searchDao.updateVideos(draft)
    }
}
