/*
 * Supplies the SQL that removes every AppEntity row; AppDaoImpl.deleteAll runs it through the
 * shared statement base class.
 */
package app.database;

import app.dispatch.RoomDatabase;
import app.dispatch.SharedSQLiteStatement;

public final class AppDeleteAllStatement extends SharedSQLiteStatement {
    public AppDeleteAllStatement(
            RoomDatabase roomDatabase
    ) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM AppEntity";
    }
}
