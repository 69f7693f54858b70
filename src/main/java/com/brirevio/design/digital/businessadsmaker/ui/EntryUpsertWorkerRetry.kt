/*
 * Records path as a recent Graphics entry, looked up through getRecentImageDao and written only
 * while s0_2.k is true. Any exception, including one from the lookup, is dropped.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.android.billingclient.api.s0_2
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import entity.ArtEntity
import java.util.Date

internal suspend fun entryUpsertWorkerRetry(database: AppDatabase, path: String) {
    try {
        val existing = database.getRecentImageDao().findByImage(path)
        if (s0_2.k) {
            // A found row keeps its id and stored path, and only its category and date are
            // rewritten.
            if (existing == null) {
                database.getRecentImageDao().insert(ArtEntity(0, path, "Graphics", Date()))
            } else {
                database.getRecentImageDao()
                    .insert(ArtEntity(existing.id, existing.path, "Graphics", Date()))
            }
        }
    } catch (_: Exception) {}
}
