/*
 * Implements the DAO on a RoomDatabase. insert binds a FontsModel to a prepared INSERT OR REPLACE
 * inside a transaction. delete acquires one shared DELETE statement, runs it in its own
 * transaction and releases it afterwards. getAll returns LiveData whose query re-runs whenever the
 * InvalidationTracker reports a change to FavouriteNames. Column order in the insert binding and
 * in the cursor reads must match id, fontName, fontText, addedToFav.
 */
package com.example.namegenerate.data.storage;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of FavouriteDao (as room-compiler would write it) for the FavouriteNames
 * table.
 */
public final class FavouriteDao_Impl implements FavouriteDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FontsModel> __insertionAdapterOfFontsModel;
    /**
     * One compiled DELETE reused across calls; each call must acquire it and release it when done.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public FavouriteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFontsModel = new EntityInsertionAdapter<FontsModel>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `FavouriteNames` (`id`,`fontName`,`fontText`,`addedToFav`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FontsModel entity) {
                // A null id binds SQL NULL; with OR REPLACE a set id overwrites the row holding
                // that id.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindString(2, entity.getFontName());
                statement.bindString(3, entity.getFontText());
                // The boolean is stored as 1 or 0, and getAll reads it back as != 0.
                statement.bindLong(4, entity.getAddedToFav() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FavouriteNames WHERE id = ?";
            }
        };
    }

    @Override
    public void insert(FontsModel item) {
        // Throws when called on a thread inside a coroutine transaction, where this blocking call
        // must not run.
        __db.assertNotSuspendingTransaction();
        // The insert runs in a transaction that commits only if setTransactionSuccessful is
        // reached before endTransaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFontsModel.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(int id) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDelete.acquire();
        // Bound after every acquire, because the statement object is shared and may still carry
        // the previous call's argument.
        statement.bindLong(1, id);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Released even when the update throws, so the statement can be handed out again.
            __preparedStmtOfDelete.release(statement);
        }
    }

    @Override
    public LiveData<List<FontsModel>> getAll() {
        // The query has no bind arguments and is kept for every re-run of the LiveData.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FavouriteNames ORDER BY id ASC", 0);
        // false means the query does not run inside a transaction; the Callable runs again each
        // time the LiveData is active and FavouriteNames changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"FavouriteNames"}, false, new Callable<List<FontsModel>>() {
            @Override
            public List<FontsModel> call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fontName");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fontText");
                    int favColumn = CursorUtil.getColumnIndexOrThrow(cursor, "addedToFav");
                    // Sized from the row count; an empty table gives an empty list, not null.
                    List<FontsModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is read as a nullable Integer, so a NULL column becomes null rather
                        // than 0.
                        Integer id = cursor.isNull(idColumn) ? null : cursor.getInt(idColumn);
                        result.add(new FontsModel(id, cursor.getString(nameColumn), cursor.getString(textColumn), cursor.getInt(favColumn) != 0));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query object to its pool only when the Callable is collected, since
                // the LiveData may re-run it any number of times before that.
                query.release();
            }
        });
    }

    /**
     * These columns need no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return new ArrayList<>();
    }
}
