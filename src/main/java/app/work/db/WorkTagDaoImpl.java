/*
 * Reads the tags attached to one work spec id by running a DISTINCT query on the worktag table and
 * copying the first column of each row into a list. The insertion adapter is built from the same
 * database object that the DAO reads from.
 */
package app.work.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.f0_2;
import app.dispatch.h0_2;

public final class WorkTagDaoImpl implements WorkTagDao {
    public final WorkTagInsertionAdapter insertionAdapter;
    public final f0_2 database;

    public WorkTagDaoImpl(f0_2 database) {
        this.database = database;
        this.insertionAdapter = new WorkTagInsertionAdapter(database);
    }

    @Override
    public final List<String> getTagsForWorkSpec(String workSpecId) {
        h0_2 acquire = h0_2.a("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id takes the u0 branch; any other value is bound with t at parameter 1, the
        // query's only placeholder.
        if (workSpecId == null) {
            acquire.u0(1);
        } else {
            acquire.t(1, workSpecId);
        }
        this.database.b();

        Cursor query = y1.c_2.b(this.database, acquire, false);
        try {
            // Because the query is DISTINCT, each tag appears at most once in the list; with no
            // matching rows the list is empty, not null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the statement's c() is called in finally, both on a normal
            // return and when an exception is thrown.
            query.close();
            acquire.c();
        }
    }
}
