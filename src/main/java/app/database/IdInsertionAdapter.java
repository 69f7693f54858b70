/*
 * Builds the insert SQL for IdEntity and binds one entity's fields to its seven placeholders in
 * column order. The four string fields are bound as SQL NULL when null, and the integer fields are
 * bound as longs.
 */
package app.database;

import b2.SupportSQLiteStatement;

import app.dispatch.EntityInsertionAdapter;
import app.dispatch.RoomDatabase;

import app.model3.IdEntity;

public final class IdInsertionAdapter extends EntityInsertionAdapter {
    public IdInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        // nullif(?, 0) applies only to id, so an entity with id 0 is written with NULL there,
        // while a uid or category_id of 0 is stored as 0. OR ABORT stops the statement on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `IdEntity` (`id`,`uid`,`name`,`category_id`,`category_name`,`google`,`facebook`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        IdEntity idEntity = (IdEntity) obj;

        statement.bindLong(1, (long) idEntity.id);

        statement.bindLong(2, (long) idEntity.uid);

        String name = idEntity.name;

        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }

        statement.bindLong(4, (long) idEntity.categoryId);

        String categoryName = idEntity.categoryName;

        if (categoryName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, categoryName);
        }

        String google = idEntity.google;

        if (google == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, google);
        }

        String facebook = idEntity.facebook;
        if (facebook == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, facebook);
        }
    }
}
