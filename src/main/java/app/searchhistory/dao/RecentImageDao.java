/*
 * Declares the Room DAO for recent images, stored as ArtEntity rows in RecentImageEntity: insert,
 * lookup by image, delete by id, and a Flow ordered newest time first.
 */
package app.searchhistory.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import entity.ArtEntity;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface RecentImageDao {
   @Insert
   void insert(ArtEntity... entities);

   /** Records a picked image as recent art (a new "Graphics" row dated now). */
   default void insert(String image) {
      insert(new ArtEntity(0, image, "Graphics", new java.util.Date()));
   }

   @Query("SELECT * FROM RecentImageEntity ORDER BY time DESC")
   Flow<List<ArtEntity>> observeAll();

   /**
    * Plain equality, unlike the LOWER comparisons in the search DAOs.
    */
   @Query("SELECT * FROM RecentImageEntity WHERE image = :image")
   ArtEntity findByImage(String image);

   @Query("DELETE FROM RecentImageEntity WHERE id = :id")
   void deleteById(int id);
}
