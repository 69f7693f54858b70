/*
 * Stores a "Graphics" record by name, but only while s_2.i is true. An unknown name gets a new row
 * with id 0. A known name is written again with its stored id and name and the current date. Any
 * exception from the lookup or insert is swallowed.
 */
package com.brirevio.design.digital.businessadsmaker.ui

import androidx.lifecycle.s_2
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase
import entity.GraphicsRecord
import java.util.Date

suspend fun graphicsRecordInsertTask(database: AppDatabase, name: String) {
    try {
        val findByName = database.graphicsRecordDao().findByName(name)
        if (s_2.i) {
            if (findByName == null) {
                val graphicsRecordDao = database.graphicsRecordDao()
                val graphicsRecord = GraphicsRecord(0, name, "Graphics", Date())
                val graphicsRecordArr = arrayOf(graphicsRecord)
                graphicsRecordDao.insert(*graphicsRecordArr)
            } else {
                val graphicsRecordDao2 = database.graphicsRecordDao()
                val graphicsRecord2 =
                    GraphicsRecord(findByName.id, findByName.name, "Graphics", Date())
                val graphicsRecordArr2 = arrayOf(graphicsRecord2)
                graphicsRecordDao2.insert(*graphicsRecordArr2)
            }
        }
    } catch (ex: Exception) {}
}
