/*
 * Supplies the SQL that removes every IdEntity row; IdDaoImpl.deleteAll runs it through the shared
 * statement base class.
 */
package app.database;

import app.dispatch.RoomDatabase;
import app.dispatch.SharedSQLiteStatement;

public final class IdDeleteAllStatement extends SharedSQLiteStatement {
    public IdDeleteAllStatement(
            RoomDatabase roomDatabase
    ) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM IdEntity";
    }
}
