/*
 * Room access to gif and sticker search history; the Continuation-taking insert and update run the
 * annotated blocking methods on the caller's thread and return Unit.INSTANCE at once.
 */
package app.searchhistory.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.searchhistory.entity.GifSearchEntity;

/**
 * Gif and sticker search history (the trending tab's recent searches), stored as GifSearchEntity.
 */
@Dao
public interface GifSearchDao {
   /**
    * Uses Room's default ABORT conflict strategy.
    */
   @Insert
   void insertNow(GifSearchEntity[] entities);

   default Object insert(GifSearchEntity[] entities, Continuation<? super Unit> continuation) {
      insertNow(entities);
      return Unit.INSTANCE;
   }

   @Update
   void updateNow(GifSearchEntity[] entities);

   default Object update(GifSearchEntity[] entities, Continuation<? super Unit> continuation) {
      updateNow(entities);
      return Unit.INSTANCE;
   }

   @Query("SELECT * FROM GifSearchEntity WHERE LOWER(text) = LOWER(:text)")
   GifSearchEntity findByText(String text);

   /**
    * The Flow emits again whenever the table changes, newest date first; getAll below gives the
    * same order once, blocking.
    */
   @Query("SELECT * FROM GifSearchEntity ORDER BY date DESC")
   Flow<List<GifSearchEntity>> observeAll();

   @Query("SELECT * FROM GifSearchEntity ORDER BY date DESC")
   List<GifSearchEntity> getAll();
}
