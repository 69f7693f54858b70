/*
 * Runs entryUpsertWorker on the IO dispatcher, so the database lookup and any insert happen off
 * the caller's thread.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun entryUpsertScope(database: AppDatabase, path: String) {
    withContext(Dispatchers.IO) {
        entryUpsertWorker(database, path)
    }
}
