/*
 * Records a path in the recent-image table as a "Graphics" entry dated now, but only when s0_2.k
 * is true. A new path gets id 0, and a known path reuses the found row's id and stored image. Any
 * exception is caught and dropped, so callers never see a failure.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import entity.ArtEntity
import java.util.Date

internal suspend fun saveDraftEntry(database: AppDatabase, path: String) {
    try {
        val existing = database.recentImageDao.findByImage(path)
        if (s0_2.k) {
            if (existing == null) {
                database.recentImageDao.insert(ArtEntity(id = 0, path = path, type = "Graphics", date = Date()))
            } else {
                database.recentImageDao.insert(
                    ArtEntity(id = existing.id, path = existing.image, type = "Graphics", date = Date()),
                )
            }
        }
    } catch (e: Exception) {
    }
}
