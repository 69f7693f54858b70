/*
 * Provides two fixed steps through one shared INSTANCE: apply rethrows the Throwable it receives
 * as a SyncException with a timeout message, and then casts its result and answers with an already
 * completed result holding null.
 */
package app.events;

import storage.SyncException;
import tasks.AsyncResult;
import tasks.AsyncResults;
import tasks.SuccessStep;

public final class DbOpenErrorMapper implements EventDatabase.Function, SuccessStep {

    public static final DbOpenErrorMapper INSTANCE = new DbOpenErrorMapper();

    @Override
    public final Object apply(Object input) {
        Throwable throwable = (Throwable) input;
        throw new SyncException("Timed out while trying to open db.", throwable);
    }

    @Override
    public final AsyncResult then(Object result) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) result;

        return AsyncResults.completed(null);

    }
}
