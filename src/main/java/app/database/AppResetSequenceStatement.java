/*
 * Supplies SQL that sets AppEntity's SQLITE_SEQUENCE counter to 0, so once the table is empty the
 * next AUTOINCREMENT key starts from 1 again.
 */
package app.database;

import app.dispatch.RoomDatabase;
import app.dispatch.SharedSQLiteStatement;

public final class AppResetSequenceStatement extends SharedSQLiteStatement {
    public AppResetSequenceStatement(
            RoomDatabase roomDatabase
    ) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "UPDATE SQLITE_SEQUENCE SET seq = 0 WHERE name = 'AppEntity'";
    }
}
