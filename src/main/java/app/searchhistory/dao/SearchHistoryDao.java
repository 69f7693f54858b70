/*
 * Declares the Room DAO for SearchEntity rows. Batch insert, update and delete each pair a *Now
 * method with a default overload that calls it and returns Unit.INSTANCE. Alongside them are a
 * single-row REPLACE insert, a single-row delete, a case-insensitive text lookup and four list
 * queries.
 */
package app.searchhistory.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import app.searchhistory.entity.SearchEntity;

/**
 * General search history as SearchEntity, with delete and getRecent.
 */
@Dao
public interface SearchHistoryDao {
   @Insert
   void insertNow(SearchEntity[] entities);

   /**
    * Calls insertNow directly and never uses the continuation, so the rows are written before
    * Unit.INSTANCE returns.
    */
   default Object insert(SearchEntity[] entities, Continuation<? super Unit> continuation) {
      insertNow(entities);
      return Unit.INSTANCE;
   }

   /**
    * The batch insert keeps Room's default ABORT on conflict; here a conflicting row is replaced
    * instead.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   void insert(SearchEntity entity);

   @Delete
   void delete(SearchEntity entity);

   @Query("SELECT * FROM SearchEntity WHERE LOWER(text) = LOWER(:text)")
   SearchEntity findByText(String text);

   @Update
   void updateNow(SearchEntity[] entities);

   default Object update(SearchEntity[] entities, Continuation<? super Unit> continuation) {
      updateNow(entities);
      return Unit.INSTANCE;
   }

   @Delete
   void deleteNow(SearchEntity[] entities);

   default Object delete(SearchEntity[] entities, Continuation<? super Unit> continuation) {
      deleteNow(entities);
      return Unit.INSTANCE;
   }

   @Query("SELECT * FROM SearchEntity ORDER BY date DESC")
   Flow<List<SearchEntity>> observeAll();

   @Query("SELECT * FROM SearchEntity ORDER BY date DESC")
   List<SearchEntity> getAll();

   /**
    * Most-searched first, by search_count rather than date.
    */
   @Query("SELECT * FROM SearchEntity ORDER BY search_count DESC")
   List<SearchEntity> getAllSearches();

   /**
    * At most ten rows, newest date first; fewer when the table holds fewer.
    */
   @Query("SELECT * FROM SearchEntity ORDER BY date DESC LIMIT 10")
   List<SearchEntity> getRecent();
}
