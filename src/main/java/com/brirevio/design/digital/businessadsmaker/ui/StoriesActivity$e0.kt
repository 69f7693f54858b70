package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the recent item on the IO dispatcher
suspend fun saveRecentItemAltInBackground(database: AppDatabase, fileName: String) {
    // Runs the save on the IO dispatcher, suspending the caller until done.
    withContext(Dispatchers.IO) {
        saveRecentItemAlt(database, fileName)
    }
}
