/*
 * Implements RecentImageDao over the RecentImageEntity table. An insert adapter binds ArtEntity
 * fields to its SQL, observeAll and findByImage map cursor rows back to ArtEntity, and deleteById
 * runs the prepared statement held by DeleteRecentImageStatement. Times pass through one shared
 * Converters instance. The insert runs in a Callable handed to d9_2.e, and both writes bracket
 * their work with database.c(), o() and k().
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
import entity.ArtEntity;
import app.dispatch.f0_2;
import app.dispatch.h0_2;
import app.dispatch.o_2;

public final class RecentImageDao_Impl implements RecentImageDao {
   public final Converters converter = new Converters();
   public final f0_2 database;
   public final o_2 insertionAdapter;
   /**
    * Built once in the constructor and reused by every deleteById call; each call borrows a
    * statement through a() and hands it back through d().
    */
   public final DeleteRecentImageStatement deleteStatement;

   public RecentImageDao_Impl(f0_2 __db) {
      this.database = __db;
      this.insertionAdapter = new o_2(__db) {
         @Override
         public String c() {
            // An id of 0 is stored as NULL through nullif, and other ids are kept; the four
            // positions follow id, image, type, time.
            return "INSERT OR ABORT INTO `RecentImageEntity` (`id`,`image`,`type`,`time`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void e(g_2 statement, Object item) {
            ArtEntity entity = (ArtEntity) item;
            statement.P(1, entity.id);
            if (entity.image == null) {
               statement.u0(2);
            } else {
               statement.t(2, entity.image);
            }

            // image, type and time each take u0 when null, so any of them may be left empty in a
            // stored row.
            if (entity.type == null) {
               statement.u0(3);
            } else {
               statement.t(3, entity.type);
            }

            Long timestamp = RecentImageDao_Impl.this.converter.dateToTimestamp(entity.time);
            if (timestamp == null) {
               statement.u0(4);
            } else {
               statement.P(4, timestamp);
            }

         }
      };
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.deleteStatement = new DeleteRecentImageStatement(__db);
   }

   @Override
   public Object insert(final ArtEntity[] entities, Continuation<? super dl.o_2> completion) {
      return d9_2.e(this.database, new Callable() {
         @Override
         public final Object call() throws Exception {
            RecentImageDao_Impl.this.database.c();
            try {
               RecentImageDao_Impl.this.insertionAdapter.g(entities);
               RecentImageDao_Impl.this.database.o();
               return Unit.INSTANCE;
            } finally {
               RecentImageDao_Impl.this.database.k();
            }
         }
      }, completion);
   }

   @Override
   public cm.c_2<List<ArtEntity>> observeAll() {
      // Built once and shared by all runs of the Callable; it reaches c() only in finalize, while
      // each run closes its own cursor.
      final h0_2 _statement = h0_2.a("SELECT * FROM RecentImageEntity ORDER BY time DESC", 0);
      // Only RecentImageEntity is listed in the table-name array given to d9_2.c.
      return d9_2.c(this.database, new String[]{"RecentImageEntity"}, new Callable() {
         @Override
         public final List<ArtEntity> call() {
            Cursor _cursor = y1.c_2.b(RecentImageDao_Impl.this.database, _statement, false);

            ArrayList<ArtEntity> list;
            try {
               int _cursorIndexOfId = y1.b_2.b(_cursor, "id");
               int _cursorIndexOfImage = y1.b_2.b(_cursor, "image");
               int _cursorIndexOfType = y1.b_2.b(_cursor, "type");
               int _cursorIndexOfTime = y1.b_2.b(_cursor, "time");
               list = new ArrayList<>(_cursor.getCount());

               // Declared outside the loop, but both branches assign it on every row, so no row
               // inherits the previous row's time.
               Long timestamp;
               while(_cursor.moveToNext()) {
                  int id = _cursor.getInt(_cursorIndexOfId);
                  String image;
                  if (_cursor.isNull(_cursorIndexOfImage)) {
                     image = null;
                  } else {
                     image = _cursor.getString(_cursorIndexOfImage);
                  }

                  String type;
                  if (_cursor.isNull(_cursorIndexOfType)) {
                     type = null;
                  } else {
                     type = _cursor.getString(_cursorIndexOfType);
                  }

                  if (_cursor.isNull(_cursorIndexOfTime)) {
                     timestamp = null;
                  } else {
                     timestamp = _cursor.getLong(_cursorIndexOfTime);
                  }

                  Date time = RecentImageDao_Impl.this.converter.fromTimestamp(timestamp);
                  list.add(new ArtEntity(id, image, type, time));
               }
            } finally {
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

   @Override
   public ArtEntity findByImage(String image) {
      h0_2 _statement = h0_2.a("SELECT * FROM RecentImageEntity WHERE image = ?", 1);
      if (image == null) {
         _statement.u0(1);
      } else {
         _statement.t(1, image);
      }

      this.database.b();
      Cursor _cursor = y1.c_2.b(this.database, _statement, false);

      ArtEntity entity;
      try {
         int _cursorIndexOfId = y1.b_2.b(_cursor, "id");
         int _cursorIndexOfImage = y1.b_2.b(_cursor, "image");
         int _cursorIndexOfType = y1.b_2.b(_cursor, "type");
         int _cursorIndexOfTime = y1.b_2.b(_cursor, "time");
         if (_cursor.moveToFirst()) {
            int id = _cursor.getInt(_cursorIndexOfId);
            String storedImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
               storedImage = null;
            } else {
               storedImage = _cursor.getString(_cursorIndexOfImage);
            }

            String type;
            if (_cursor.isNull(_cursorIndexOfType)) {
               type = null;
            } else {
               type = _cursor.getString(_cursorIndexOfType);
            }

            Long timestamp;
            // isNull is checked first, so a NULL time stays a null Long instead of becoming a
            // number.
            if (_cursor.isNull(_cursorIndexOfTime)) {
               timestamp = null;
            } else {
               timestamp = _cursor.getLong(_cursorIndexOfTime);
            }

            Date time = this.converter.fromTimestamp(timestamp);
            entity = new ArtEntity(id, storedImage, type, time);
         } else {
            entity = null;
         }
      } finally {
         // Cursor first, then statement, both in finally so a failing read still releases them.
         _cursor.close();
         _statement.c();
      }

      return entity;
   }

   @Override
   public void deleteById(int id) {
      this.database.b();
      g_2 statement = this.deleteStatement.a();
      statement.P(1, id);
      this.database.c();
      try {
         statement.z();
         this.database.o();
      } finally {
         this.database.k();
         this.deleteStatement.d(statement);
      }
   }
}
