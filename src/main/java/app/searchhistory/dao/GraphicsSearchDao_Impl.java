/*
 * Implements GraphicsSearchDao by hand against the GraphicsSearchEntity table. The constructor
 * builds an insert adapter and an update adapter whose c() supplies the SQL and whose e() copies
 * entity fields into numbered positions. The query methods read cursor rows back into entities.
 * insert and update wrap their adapter call in a Callable for d9_2.e, bracketed by database.c(),
 * o() and k(). findByText and getAll query as soon as they are called, while observeAll gives
 * d9_2.c a Callable that re-runs one prepared statement on each call. A single Converters instance
 * handles dates on every path.
 */
package app.searchhistory.dao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import b2.g_2;
import db.Converters;
import la.d9_2;
import app.searchhistory.entity.GraphicsSearchEntity;
import app.dispatch.f0_2;
import app.dispatch.h0_2;
import app.dispatch.n_2;
import app.dispatch.o_2;

public final class GraphicsSearchDao_Impl implements GraphicsSearchDao {
   /**
    * Used by both adapters and all three readers, so the same object turns dates into timestamps
    * and back.
    */
   public final Converters converter = new Converters();
   public final f0_2 database;
   public final o_2 insertionAdapter;
   public final n_2 updateAdapter;

   public GraphicsSearchDao_Impl(f0_2 __db) {
      this.database = __db;
      // Positions in e follow the column list in c (id, text, result, search_count, date); the two
      // must change together.
      this.insertionAdapter = new o_2(__db) {
         @Override
         public String c() {
            // An id of 0 is stored as NULL through nullif, and other ids go in as given; OR ABORT
            // stops the statement on a constraint violation.
            return "INSERT OR ABORT INTO `GraphicsSearchEntity` (`id`,`text`,`result`,`search_count`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         @Override
         public void e(g_2 statement, Object item) {
            GraphicsSearchEntity entity = (GraphicsSearchEntity) item;
            statement.P(1, entity.id);
            // Text and date each pick u0 when null and t or P otherwise, so a missing value never
            // reaches the typed branch.
            if (entity.text == null) {
               statement.u0(2);
            } else {
               statement.t(2, entity.text);
            }

            // Stored as 1 for true and 0 for false.
            statement.P(3, (long)(entity.result ? 1 : 0));
            statement.P(4, entity.searchCount);
            Long timestamp = GraphicsSearchDao_Impl.this.converter.dateToTimestamp(entity.date);
            if (timestamp == null) {
               statement.u0(5);
            } else {
               statement.P(5, timestamp);
            }

         }
      };
      new AtomicBoolean(false);
      // Binds the same five fields as the insert adapter, then the row key again for the WHERE
      // clause.
      this.updateAdapter = new n_2(__db) {
         @Override
         public String c() {
            return "UPDATE OR ABORT `GraphicsSearchEntity` SET `id` = ?,`text` = ?,`result` = ?,`search_count` = ?,`date` = ? WHERE `id` = ?";
         }

         @Override
         public void e(g_2 statement, Object item) {
            GraphicsSearchEntity entity = (GraphicsSearchEntity) item;
            statement.P(1, entity.id);
            if (entity.text == null) {
               statement.u0(2);
            } else {
               statement.t(2, entity.text);
            }

            statement.P(3, (long)(entity.result ? 1 : 0));
            statement.P(4, entity.searchCount);
            Long timestamp = GraphicsSearchDao_Impl.this.converter.dateToTimestamp(entity.date);
            if (timestamp == null) {
               statement.u0(5);
            } else {
               statement.P(5, timestamp);
            }

            // Position 6 is the WHERE id, so the row is located by entity.id. Position 1 sets id
            // to that same value, so the key never changes; for id 3 the statement runs SET id = 3
            // … WHERE id = 3.
            statement.P(6, entity.id);
         }
      };
      new AtomicBoolean(false);
   }

   @Override
   public Object insert(final GraphicsSearchEntity[] entities, Continuation<? super Unit> completion) {
      return d9_2.e(this.database, new Callable() {
         @Override
         public final Object call() throws Exception {
            GraphicsSearchDao_Impl.this.database.c();
            try {
               GraphicsSearchDao_Impl.this.insertionAdapter.g(entities);
               // Only reached when g returns normally; a throw skips o, and the finally still runs
               // k.
               GraphicsSearchDao_Impl.this.database.o();
               return Unit.INSTANCE;
            } finally {
               GraphicsSearchDao_Impl.this.database.k();
            }
         }
      }, completion);
   }

   @Override
   public Object update(final GraphicsSearchEntity[] entities, Continuation<? super Unit> completion) {
      return d9_2.e(this.database, new Callable() {
         @Override
         public final Object call() throws Exception {
            GraphicsSearchDao_Impl.this.database.c();
            try {
               GraphicsSearchDao_Impl.this.updateAdapter.f(entities);
               GraphicsSearchDao_Impl.this.database.o();
               return Unit.INSTANCE;
            } finally {
               GraphicsSearchDao_Impl.this.database.k();
            }
         }
      }, completion);
   }

   /**
    * Case-insensitive lookup; returns null when no row matches.
    */
   @Override
   public GraphicsSearchEntity findByText(String text) {
      h0_2 _statement = h0_2.a("SELECT * FROM GraphicsSearchEntity WHERE LOWER(text) = LOWER(?)", 1);
      if (text == null) {
         _statement.u0(1);
      } else {
         _statement.t(1, text);
      }

      this.database.b();
      Cursor _cursor = y1.c_2.b(this.database, _statement, false);

      GraphicsSearchEntity entity;
      try {
         int _cursorIndexOfId = y1.b_2.b(_cursor, "id");
         int _cursorIndexOfText = y1.b_2.b(_cursor, "text");
         int _cursorIndexOfResult = y1.b_2.b(_cursor, "result");
         int _cursorIndexOfSearchCount = y1.b_2.b(_cursor, "search_count");
         int _cursorIndexOfDate = y1.b_2.b(_cursor, "date");
         // Reads at most one row; with several matches and no ORDER BY, which one is returned is
         // not fixed.
         if (_cursor.moveToFirst()) {
            int id = _cursor.getInt(_cursorIndexOfId);
            String searchText;
            if (_cursor.isNull(_cursorIndexOfText)) {
               searchText = null;
            } else {
               searchText = _cursor.getString(_cursorIndexOfText);
            }

            boolean result;
            // Nonzero means true, so a stored 5 also reads as true.
            if (_cursor.getInt(_cursorIndexOfResult) != 0) {
               result = true;
            } else {
               result = false;
            }

            int searchCount = _cursor.getInt(_cursorIndexOfSearchCount);
            Long timestamp;
            // The isNull check keeps a NULL date as a null Long instead of a number.
            if (_cursor.isNull(_cursorIndexOfDate)) {
               timestamp = null;
            } else {
               timestamp = _cursor.getLong(_cursorIndexOfDate);
            }

            Date date = this.converter.fromTimestamp(timestamp);
            entity = new GraphicsSearchEntity(id, searchText, result, searchCount, date);
         } else {
            entity = null;
         }
      } finally {
         // The cursor closes first and the statement second, both inside finally so a failed read
         // still runs them.
         _cursor.close();
         _statement.c();
      }

      return entity;
   }

   @Override
   public List<GraphicsSearchEntity> getAll() {
      // Largest date first, with NULL dates last under SQLite's DESC ordering.
      h0_2 _statement = h0_2.a("SELECT * FROM GraphicsSearchEntity ORDER BY date DESC", 0);
      this.database.b();
      Cursor _cursor = y1.c_2.b(this.database, _statement, false);

      ArrayList<GraphicsSearchEntity> list;
      try {
         int _cursorIndexOfId = y1.b_2.b(_cursor, "id");
         int _cursorIndexOfText = y1.b_2.b(_cursor, "text");
         int _cursorIndexOfResult = y1.b_2.b(_cursor, "result");
         int _cursorIndexOfSearchCount = y1.b_2.b(_cursor, "search_count");
         int _cursorIndexOfDate = y1.b_2.b(_cursor, "date");
         // getCount only sizes the list; an empty table yields an empty list, not null.
         list = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int id = _cursor.getInt(_cursorIndexOfId);
            String searchText;
            if (_cursor.isNull(_cursorIndexOfText)) {
               searchText = null;
            } else {
               searchText = _cursor.getString(_cursorIndexOfText);
            }

            boolean result;
            if (_cursor.getInt(_cursorIndexOfResult) != 0) {
               result = true;
            } else {
               result = false;
            }

            int searchCount = _cursor.getInt(_cursorIndexOfSearchCount);
            Long timestamp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               timestamp = null;
            } else {
               timestamp = _cursor.getLong(_cursorIndexOfDate);
            }

            Date date = this.converter.fromTimestamp(timestamp);
            list.add(new GraphicsSearchEntity(id, searchText, result, searchCount, date));
         }
      } finally {
         _cursor.close();
         _statement.c();
      }

      return list;
   }

   @Override
   public cm.c_2<List<GraphicsSearchEntity>> observeAll() {
      // Created once and captured by the Callable, so every run reuses it and it is passed to c()
      // only in finalize.
      final h0_2 _statement = h0_2.a("SELECT * FROM GraphicsSearchEntity ORDER BY date DESC", 0);
      // The table-name array given to d9_2.c holds only GraphicsSearchEntity.
      return d9_2.c(this.database, new String[]{"GraphicsSearchEntity"}, new Callable() {
         @Override
         public final List<GraphicsSearchEntity> call() {
            // A fresh cursor per call, so each run reads current rows.
            Cursor _cursor = y1.c_2.b(GraphicsSearchDao_Impl.this.database, _statement, false);

            ArrayList<GraphicsSearchEntity> list;
            try {
               int _cursorIndexOfId = y1.b_2.b(_cursor, "id");
               int _cursorIndexOfText = y1.b_2.b(_cursor, "text");
               int _cursorIndexOfResult = y1.b_2.b(_cursor, "result");
               int _cursorIndexOfSearchCount = y1.b_2.b(_cursor, "search_count");
               int _cursorIndexOfDate = y1.b_2.b(_cursor, "date");
               list = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  int id = _cursor.getInt(_cursorIndexOfId);
                  String searchText;
                  if (_cursor.isNull(_cursorIndexOfText)) {
                     searchText = null;
                  } else {
                     searchText = _cursor.getString(_cursorIndexOfText);
                  }

                  // Same rule as the other readers, written as one expression: nonzero is true.
                  boolean result = _cursor.getInt(_cursorIndexOfResult) != 0;
                  int searchCount = _cursor.getInt(_cursorIndexOfSearchCount);
                  Long timestamp;
                  if (_cursor.isNull(_cursorIndexOfDate)) {
                     timestamp = null;
                  } else {
                     timestamp = _cursor.getLong(_cursorIndexOfDate);
                  }

                  Date date = GraphicsSearchDao_Impl.this.converter.fromTimestamp(timestamp);
                  list.add(new GraphicsSearchEntity(id, searchText, result, searchCount, date));
               }
            } finally {
               // The statement stays open here because later calls still need it.
               _cursor.close();
            }

            return list;
         }

         @Override
         public final void finalize() {
            _statement.c();
         }
      });
   }
}
