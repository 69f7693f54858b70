package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase

/**
 * Deletes the stored draft of the adapter's template (found by its path). Does nothing when there is no
 * adapter or no match.
 */
suspend fun deleteSelectedItemTask(activity: LogoStoryActivity) {
    val appDatabase = AppDatabase.getInstance(activity.appContext())
    val templateCard = activity.pageAdapter
    if (templateCard != null) {
        val findByName = appDatabase.getSearchDao().getVideoByPath(templateCard.path)
        if (findByName != null) {
            appDatabase.getSearchDao()
                .deleteVideos(findByName)
        }
    }
}
