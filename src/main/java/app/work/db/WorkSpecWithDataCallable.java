/*
 * Builds a list of work-info records from one query, reading each row's id, state, output and run
 * attempt count and attaching the tags and progress data gathered for that id. The cursor is
 * walked twice: the first pass puts every distinct non-null id into two maps, each with an empty
 * list; the DAO then fills each map in one batch; and the second pass builds one record per row.
 * The whole sequence runs after database.c(), with k() in a finally block, and o() is called only
 * once every row has been built.
 */
package app.work.db;

import android.database.Cursor;

import androidx.work.Data;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.dispatch.h0_2;

public final class WorkSpecWithDataCallable implements Callable {
    public final WorkSpecDaoImpl workSpecDao;
    public final h0_2 statement;

    public WorkSpecWithDataCallable(WorkSpecDaoImpl workSpecDao, h0_2 statement) {
        this.workSpecDao = workSpecDao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        // The statement's c() is not called inside call, so call can run more than once on the
        // same instance; c() is deferred to finalize.
        this.statement.c();
    }

    @Override
    public final Object call() throws Exception {
        ArrayList workSpecs;
        this.workSpecDao.database.c();
        try {
            // The cursor has to be closed on every path, which the close after o() and the close
            // in the catch block cover between them.
            Cursor query = y1.c_2.b(this.workSpecDao.database, this.statement, true);
            try {
                // Column positions are looked up once by name and reused for every row in both
                // passes.
                int columnIndexOrThrow = y1.b_2.b(query, "id");
                int columnIndexOrThrow2 = y1.b_2.b(query, "state");
                int columnIndexOrThrow3 = y1.b_2.b(query, "output");
                int columnIndexOrThrow4 = y1.b_2.b(query, "run_attempt_count");
                v.a_2<String, ArrayList<String>> tagsMap = new v.a_2<>();
                v.a_2<String, ArrayList<Data>> progressMap = new v.a_2<>();
                while (query.moveToNext()) {
                    if (!query.isNull(columnIndexOrThrow)) {
                        String string = query.getString(columnIndexOrThrow);
                        // An id is added only once, so an id repeated across rows shares one list
                        // in each map; rows with a null id add no entry.
                        if (tagsMap.getOrDefault(string, null) == null) {
                            tagsMap.put(string, new ArrayList());
                        }
                    }
                    if (!query.isNull(columnIndexOrThrow)) {
                        String string2 = query.getString(columnIndexOrThrow);
                        if (progressMap.getOrDefault(string2, null) == null) {
                            progressMap.put(string2, new ArrayList());
                        }
                    }
                }
                // Rewinding to -1 lets the second moveToNext loop start again at the first row.
                query.moveToPosition(-1);
                // The maps are handed over only after every id has its list, so each map is filled
                // in one call for the whole result rather than once per row.
                this.workSpecDao.fetchTagsMap(tagsMap);
                this.workSpecDao.fetchProgressMap(progressMap);
                // Sized to the row count, since the second pass adds exactly one record per row.
                workSpecs = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    ArrayList arrayList = null;
                    String string3 = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                    // A row whose id is null, or whose id has no list in the map, gets a fresh
                    // empty list, so tags and progress are never null on a record.
                    ArrayList arrayList2 = string3 == null ? null :  tagsMap.getOrDefault(string3,  null);
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                    }
                    String string4 =  query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                    if (string4 != null) {
                        arrayList = progressMap.getOrDefault(string4,  null);
                    }
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }

                    WorkSpec.WorkInfoPojo workInfoPojo = new WorkSpec.WorkInfoPojo();
                    // The id is read again here with no null check, unlike the lookups above.
                    workInfoPojo.id = query.getString(columnIndexOrThrow);
                    workInfoPojo.state = WorkTypeConverters.intToState(query.getInt(columnIndexOrThrow2));
                    // The output column holds bytes, which Data.fromByteArray turns back into a
                    // Data object.
                    workInfoPojo.output = Data.fromByteArray(query.getBlob(columnIndexOrThrow3));
                    workInfoPojo.runAttemptCount = query.getInt(columnIndexOrThrow4);
                    workInfoPojo.tags = arrayList2;
                    workInfoPojo.progress = arrayList;
                    workSpecs.add(workInfoPojo);
                }
                // o() runs only after every row has become a record; if any row throws, the catch
                // closes the cursor and rethrows without reaching it.
                this.workSpecDao.database.o();
                query.close();
            } catch (Throwable th) {
                query.close();
                throw th;
            }
        } finally {
            // k() runs whether the query finished or threw, so it always follows the c() call made
            // before the try.
            this.workSpecDao.database.k();
        }
        return workSpecs;
    }
}
