/*
 * Declares the Room DAO for GraphicsSearchEntity; each default insert or update calls its *Now
 * counterpart directly and returns Unit.INSTANCE without using the continuation.
 */
package app.searchhistory.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import app.searchhistory.entity.GraphicsSearchEntity;

@Dao
public interface GraphicsSearchDao {
   @Insert
   void insertNow(GraphicsSearchEntity[] entities);

   default Object insert(GraphicsSearchEntity[] entities, Continuation<? super Unit> continuation) {
      insertNow(entities);
      return Unit.INSTANCE;
   }

   @Update
   void updateNow(GraphicsSearchEntity[] entities);

   default Object update(GraphicsSearchEntity[] entities, Continuation<? super Unit> continuation) {
      updateNow(entities);
      return Unit.INSTANCE;
   }

   /**
    * Compares both sides lowercased, so "Logo" finds a stored "logo".
    */
   @Query("SELECT * FROM GraphicsSearchEntity WHERE LOWER(text) = LOWER(:text)")
   GraphicsSearchEntity findByText(String text);

   /**
    * observeAll and getAll run the same query, largest date first; one returns a Flow, the other a
    * List.
    */
   @Query("SELECT * FROM GraphicsSearchEntity ORDER BY date DESC")
   Flow<List<GraphicsSearchEntity>> observeAll();

   @Query("SELECT * FROM GraphicsSearchEntity ORDER BY date DESC")
   List<GraphicsSearchEntity> getAll();
}
