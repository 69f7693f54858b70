package app.searchhistory.dao;

import androidx.room.Dao;

/**
 * Home rows cache (HomeEntity table). No screen reads it at present.
 */
@Dao
public interface HomeDao {
}
