/*
 * Room access to background search history. insert and update take a Continuation only to fit a
 * suspend-style signature; they call the blocking Room methods directly and return Unit.INSTANCE.
 * The write therefore happens on the calling thread without suspending.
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

import app.searchhistory.entity.BackgroundsSearchEntity;

/**
 * Background and gradient search history, stored as BackgroundsSearchEntity.
 */
@Dao
public interface BackgroundsSearchDao {
   @Insert
   void insertNow(BackgroundsSearchEntity[] entities);

   default Object insert(BackgroundsSearchEntity[] entities, Continuation<? super Unit> continuation) {
      insertNow(entities);
      return Unit.INSTANCE;
   }

   @Update
   void updateNow(BackgroundsSearchEntity[] entities);

   default Object update(BackgroundsSearchEntity[] entities, Continuation<? super Unit> continuation) {
      updateNow(entities);
      return Unit.INSTANCE;
   }

   /**
    * Both sides are lowercased, so "Blue" finds a row stored as "blue"; the result is null when no
    * row matches.
    */
   @Query("SELECT * FROM BackgroundsSearchEntity WHERE LOWER(text) = LOWER(:text)")
   BackgroundsSearchEntity findByText(String text);

   @Query("SELECT * FROM BackgroundsSearchEntity ORDER BY date DESC")
   Flow<List<BackgroundsSearchEntity>> observeAll();

   @Query("SELECT * FROM BackgroundsSearchEntity ORDER BY date DESC")
   List<BackgroundsSearchEntity> getAll();
}
