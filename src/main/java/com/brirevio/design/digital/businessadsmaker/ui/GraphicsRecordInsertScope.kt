/*
 * Runs graphicsRecordInsertTask on the IO dispatcher, suspending the caller until that database
 * work completes.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun graphicsRecordInsertScope(database: AppDatabase, name: String) {
    withContext(Dispatchers.IO) {
        graphicsRecordInsertTask(database, name)
    }
}
