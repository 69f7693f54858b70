/*
 * Declares access to IdEntity rows: a suspending lookup of rows by uid, suspending bulk insert and
 * delete-all, and a blocking reset of the table's SQLITE_SEQUENCE counter.
 */
package app.database;

import app.model3.IdEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface IdDao {
    Object getIdsByUid(int uid, Continuation<? super List<IdEntity>> continuation);

    Object insertAll(IdEntity[] idEntityArr, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    void resetSequence();
}
