/*
 * Declares access to AppEntity rows: an observable list of all rows, suspending insert and
 * delete-all, and a blocking reset of the table's SQLITE_SEQUENCE counter.
 */
package app.database;

import androidx.lifecycle.LiveData;

import app.model3.AppEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface AppDao {
    LiveData<List<AppEntity>> getAllApps();

    Object insert(AppEntity appEntity, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    void resetSequence();
}
