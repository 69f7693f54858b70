/*
 * Implements AppDao on the shared database object by turning each call into prepared SQL. Writes
 * go through reusable statement objects built once in the constructor and shared by all calls: one
 * insertion adapter, one delete-all and one sequence reset. Reads build a RoomSQLiteQuery and map
 * cursor rows into AppEntity objects. Every write runs between database.c() and database.k(), with
 * database.o() called only after the statement succeeds. Suspending methods hand a Callable and
 * the caller's continuation to d9_2.e, while resetSequence runs directly on the calling thread.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model3.AppEntity;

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

public final class AppDaoImpl implements AppDao {
    public final RoomDatabase database;
    public final AppInsertionAdapter insertionAdapter;

    public final AppDeleteAllStatement deleteAllStatement;

    public final AppResetSequenceStatement resetSequenceStatement;

    public AppDaoImpl(RoomDatabase roomDatabase) {

        this.database = roomDatabase;

        this.insertionAdapter = new AppInsertionAdapter(roomDatabase);

        new AtomicBoolean(false);
        new AtomicBoolean(false);

        this.deleteAllStatement = new AppDeleteAllStatement(roomDatabase);

        this.resetSequenceStatement = new AppResetSequenceStatement(roomDatabase);
    }

    @Override
    public final void resetSequence() {

        this.database.b();
        // The statement is taken before the c/o/k bracket opens and handed back with release in
        // the finally block, so it returns on every path, including when execution throws.
        SupportSQLiteStatement statement = this.resetSequenceStatement.a();

        this.database.c();
        try {
            statement.z();

            // o() is reached only if z() returns normally; k() runs either way.
            this.database.o();
        } finally {

            this.database.k();
            this.resetSequenceStatement.release(statement);
        }
    }

    @Override
    public final LiveData<List<AppEntity>> getAllApps() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AppEntity", 0);
        String[] tableNames = {"AppEntity"};

        // The callable re-runs the same query object each time it is called; query.c() appears
        // only in finalize, so that query lives as long as the callable does.
        final Callable<List<AppEntity>> callable = new Callable<List<AppEntity>>() {
            @Override
            public final List<AppEntity> call() throws Exception {

                Cursor cursor = DBUtil.query(AppDaoImpl.this.database, query, false);

                try {
                    int positionIndex = CursorUtil.b(cursor, "position");
                    int nameIndex = CursorUtil.b(cursor, "name");
                    int appLinkIndex = CursorUtil.b(cursor, "app_link");
                    int imageIndex = CursorUtil.b(cursor, "image");
                    int isTrendingIndex = CursorUtil.b(cursor, "is_trending");
                    int uidIndex = CursorUtil.b(cursor, "uid");
                    // The list is sized to the row count; an empty table yields an empty list,
                    // never null.
                    ArrayList<AppEntity> apps = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {

                        int position = cursor.getInt(positionIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String appLink = cursor.isNull(appLinkIndex) ? null : cursor.getString(appLinkIndex);
                        String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        // is_trending is read as an integer, and any nonzero value, such as 1 or
                        // 2, becomes true.
                        boolean isTrending = cursor.getInt(isTrendingIndex) != 0;
                        int uid = cursor.getInt(uidIndex);
                        AppEntity appEntity = new AppEntity(position, name, appLink, image, isTrending, uid);
                        apps.add(appEntity);
                    }

                    return apps;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.c();
            }
        };
        return this.database.e.createLiveData(tableNames, false, callable);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {

        // The whole write body runs inside the Callable passed with the continuation, so the
        // statement is taken, run and released within one call of it.
        return d9_2.e(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {

                SupportSQLiteStatement statement = AppDaoImpl.this.deleteAllStatement.a();
                AppDaoImpl.this.database.c();

                try {
                    statement.z();

                    AppDaoImpl.this.database.o();
                    return Unit.INSTANCE;
                } finally {

                    AppDaoImpl.this.database.k();
                    AppDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(final AppEntity appEntity, Continuation<? super Unit> continuation) {

        return d9_2.e(this.database, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {

                AppDaoImpl.this.database.c();
                try {
                    // Insert has no statement to release here, but the bracket mirrors deleteAll:
                    // if f throws, o() is skipped while k() still runs.
                    AppDaoImpl.this.insertionAdapter.f(appEntity);
                    AppDaoImpl.this.database.o();
                    return Unit.INSTANCE;
                } finally {

                    AppDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }
}
