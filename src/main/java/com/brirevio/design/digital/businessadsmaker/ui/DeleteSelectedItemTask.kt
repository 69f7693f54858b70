package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase

/**
 * Deletes the stored template whose name matches the adapter. Does nothing when there is no
 * adapter or no match.
 */
suspend fun deleteSelectedItemTask(activity: LogoStoryActivity) {
    val appDatabase = AppDatabase.getDatabase(activity.appContext())
    val templateCard = activity.pageAdapter
    if (templateCard != null) {
        val findByName = appDatabase.templateDao().findByName(templateCard.name)
        if (findByName != null) {
            appDatabase.templateDao()
                .delete(findByName)
        }
    }
}
