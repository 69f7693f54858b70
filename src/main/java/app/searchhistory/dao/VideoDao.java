/*
 * Room access to saved work: every query targets the SavedVideoEntity table and maps its rows to
 * DraftEntity. The annotated update and delete methods match rows by primary key.
 */
package app.searchhistory.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import entity.DraftEntity;

/**
 * My creations: the saved designs, drafts and videos (DraftEntity rows, keyed by file path).
 */
@Dao
public interface VideoDao {
   @Insert
   void insertVideos(DraftEntity... entities);

   @Update
   void updateVideos(DraftEntity... entities);

   @Delete
   void deleteVideos(DraftEntity... entities);

   @Query("SELECT * FROM SavedVideoEntity WHERE path = :path")
   DraftEntity getVideoByPath(String path);

   /**
    * No ORDER BY, so the list comes in whatever order SQLite returns.
    */
   @Query("SELECT * FROM SavedVideoEntity")
   List<DraftEntity> getAllVideos();

   /** The saved design or draft row with this id (the editor reopens a draft by the "id" extra), or null. */
   @Query("SELECT * FROM SavedVideoEntity WHERE id = :id")
   DraftEntity getById(int id);

   /**
    * Deletes every row with this path, not just the first.
    */
   @Query("DELETE FROM SavedVideoEntity WHERE path = :path")
   void deleteByPath(String path);
}
