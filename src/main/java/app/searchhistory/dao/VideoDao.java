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

   @Query("SELECT * FROM SavedVideoEntity")
   List<DraftEntity> getAllVideos();

   @Query("DELETE FROM SavedVideoEntity WHERE path = :path")
   void deleteByPath(String path);
}
