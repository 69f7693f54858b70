package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the recent item on the IO dispatcher
suspend fun saveRecentItemInBackground(database: AppDatabase, fileName: String) {
    // Runs the database work off the caller's thread and returns after it finishes.
    withContext(Dispatchers.IO) {
        saveRecentItem(database, fileName)
    }
}
