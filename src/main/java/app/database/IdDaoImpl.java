/*
 * Implements IdDao on the shared database object with the same pattern as AppDaoImpl. Reusable
 * statement objects for bulk insert, delete-all and sequence reset are built once in the
 * constructor, and each lookup acquires a fresh RoomSQLiteQuery. Suspending methods pass a
 * Callable and the caller's continuation to helpers on d9_2, and the lookup also gets a new
 * CancellationSignal; resetSequence runs directly on the calling thread. Every write runs between
 * database.c() and database.k(), with database.o() called only once the statement has succeeded.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model3.IdEntity;

import b2.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import la.d9_2;

import app.dispatch.RoomDatabase;
import app.dispatch.RoomSQLiteQuery;

import y1.CursorUtil;
import y1.DBUtil;

public final class IdDaoImpl implements IdDao {
    public final RoomDatabase database;
    public final IdInsertionAdapter insertionAdapter;

    public final IdDeleteAllStatement deleteAllStatement;

    public final IdResetSequenceStatement resetSequenceStatement;

    public IdDaoImpl(RoomDatabase roomDatabase) {

        this.database = roomDatabase;

        this.insertionAdapter = new IdInsertionAdapter(roomDatabase);

        new AtomicBoolean(false);
        new AtomicBoolean(false);

        this.deleteAllStatement = new IdDeleteAllStatement(roomDatabase);

        this.resetSequenceStatement = new IdResetSequenceStatement(roomDatabase);
    }

    @Override
    public final void resetSequence() {

        this.database.b();
        SupportSQLiteStatement statement = this.resetSequenceStatement.a();

        // The statement is acquired before the bracket and released in finally, so it goes back on
        // every path, even when z() throws.
        this.database.c();
        try {
            statement.z();

            this.database.o();
        } finally {
            this.database.k();
            this.resetSequenceStatement.release(statement);
        }
    }

    @Override
    public final Object getIdsByUid(int uid, Continuation<? super List<IdEntity>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM IdEntity WHERE uid = ?", 1);
        // The uid is bound to the single placeholder before the callable is built, so each call of
        // getIdsByUid works on its own query.
        query.bindLong(1, (long) uid);

        return d9_2.d(this.database, new CancellationSignal(), new Callable<List<IdEntity>>() {
            @Override
            public final List<IdEntity> call() throws Exception {

                Cursor cursor = DBUtil.query(IdDaoImpl.this.database, query, false);

                try {
                    int idIndex = CursorUtil.b(cursor, "id");
                    int uidIndex = CursorUtil.b(cursor, "uid");
                    int nameIndex = CursorUtil.b(cursor, "name");
                    int categoryIdIndex = CursorUtil.b(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.b(cursor, "category_name");
                    int googleIndex = CursorUtil.b(cursor, "google");
                    int facebookIndex = CursorUtil.b(cursor, "facebook");
                    // With no matching rows the loop never runs, so getIdsByUid(3) on a table
                    // without uid 3 returns an empty list, not null.
                    ArrayList<IdEntity> ids = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {

                        int id = cursor.getInt(idIndex);
                        // rowUid is read back from the row rather than reused from the argument,
                        // although the WHERE clause makes the two equal.
                        int rowUid = cursor.getInt(uidIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        int categoryId = cursor.getInt(categoryIdIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String google = cursor.isNull(googleIndex) ? null : cursor.getString(googleIndex);
                        String facebook = cursor.isNull(facebookIndex) ? null : cursor.getString(facebookIndex);
                        IdEntity idEntity = new IdEntity(id, rowUid, name, categoryId, categoryName, google, facebook);
                        ids.add(idEntity);
                    }

                    return ids;
                } finally {
                    cursor.close();
                    // Unlike getAllApps, query.c() runs right after this single read, in the same
                    // finally block that closes the cursor.
                    query.c();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {

        return d9_2.e(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {

                // The statement is taken inside the Callable, so it is acquired and released
                // within the same call of it.
                SupportSQLiteStatement statement = IdDaoImpl.this.deleteAllStatement.a();
                IdDaoImpl.this.database.c();
                try {
                    statement.z();

                    IdDaoImpl.this.database.o();

                    return Unit.INSTANCE;
                } finally {

                    IdDaoImpl.this.database.k();
                    IdDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertAll(final IdEntity[] idEntities, Continuation<? super Unit> continuation) {

        return d9_2.e(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {

                IdDaoImpl.this.database.c();
                try {

                    // The whole array goes to g in one call inside one c/o/k bracket; if g throws
                    // partway, o() is skipped and k() still runs.
                    IdDaoImpl.this.insertionAdapter.g(idEntities);

                    IdDaoImpl.this.database.o();

                    return Unit.INSTANCE;
                } finally {

                    IdDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }
}
