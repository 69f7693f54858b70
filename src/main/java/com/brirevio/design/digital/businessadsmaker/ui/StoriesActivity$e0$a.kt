/*
 * Performs the same recent-items upsert as saveRecentItem, gated by the s_2.i flag: it looks the
 * name up, then inserts with id 0 for new names or with the stored id for known ones.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import entity.RecentItem
import java.util.Date
import androidx.lifecycle.s_2

// Adds the file to the recent items, or refreshes its date if it is already there
suspend fun saveRecentItemAlt(database: AppDatabase, fileName: String) {
    try {
        val dataBean = database.recentDao().findByName(fileName)
        if (s_2.i) {
            if (dataBean == null) {
                val recentPojo =
                    RecentItem(0, fileName, "Graphics", Date())
                database.recentDao().insert(recentPojo)
            } else {
                val recentPojo = RecentItem(
                    dataBean.id, dataBean.fileName, "Graphics", Date()
                )
                // Errors from the DAO are swallowed, so a failed save leaves no trace.
                database.recentDao().insert(recentPojo)
            }
        }
    } catch (e: Exception) {
    }
}
