/*
 * Records a file name in the recent-items table through the DAO. It looks the name up first and
 * reuses the stored id when a row already exists.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import androidx.lifecycle.s_2
import entity.RecentItem
import java.util.Date

// Adds the file to the recent items, or refreshes its date if it is already there
suspend fun saveRecentItem(
    database: AppDatabase,
    fileName: String
) {
    try {
        val dataBean = database.recentDao().findByName(fileName)
        // Writes happen only while the flag s_2.i is true; otherwise the lookup result is
        // discarded.
        if (s_2.i) {
            if (dataBean == null) {
                val recentPojo = RecentItem(
                    0,
                    fileName,
                    "Graphics",
                    Date()
                )
                database.recentDao().insert(recentPojo)
            } else {
                val recentPojo = RecentItem(
                    dataBean.id,
                    dataBean.fileName,
                    "Graphics",
                    Date()
                )
                // Passes the stored id and name with a fresh Date; any exception from the lookup
                // or insert is swallowed.
                database.recentDao().insert(recentPojo)
            }
        }
    } catch (e: Exception) {
    }
}
