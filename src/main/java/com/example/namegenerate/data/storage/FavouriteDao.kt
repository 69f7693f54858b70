/*
 * Declares the Room queries on the FavouriteNames table: a live list ordered by id, an insert that
 * replaces any row with the same id, and deletion by id, which removes nothing when no row
 * matches.
 */
package com.example.namegenerate.data.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The saved favourite names. */
@Dao
interface FavouriteDao {
    /** Every favourite, oldest first; the list follows later changes. */
    @Query("SELECT * FROM FavouriteNames ORDER BY id ASC")
    fun getAll(): LiveData<List<FontsModel>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: FontsModel)

    /** Removes the favourite with this id. */
    @Query("DELETE FROM FavouriteNames WHERE id = :id")
    fun delete(id: Int)
}
