/*
 * Runs saveDraftEntry on the IO dispatcher so its database reads and writes happen off the
 * caller's thread.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun insertDraft(database: AppDatabase, path: String) = withContext(Dispatchers.IO) {
    saveDraftEntry(database, path)
}
