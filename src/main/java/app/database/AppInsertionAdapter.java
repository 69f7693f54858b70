/*
 * Builds the insert SQL for AppEntity and binds one entity's fields to its six placeholders in
 * column order, with null strings bound as SQL NULL and is_trending as 1 or 0.
 */
package app.database;

import b2.SupportSQLiteStatement;

import app.dispatch.EntityInsertionAdapter;
import app.dispatch.RoomDatabase;

import app.model3.AppEntity;

public final class AppInsertionAdapter extends EntityInsertionAdapter {
    public AppInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String c() {
        // INSERT OR ABORT stops the statement on a constraint conflict, and nullif(?, 0) turns a
        // bound uid of 0 into NULL, so a uid of 0 is written as NULL rather than 0.
        return "INSERT OR ABORT INTO `AppEntity` (`position`,`name`,`app_link`,`image`,`is_trending`,`uid`) VALUES (?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AppEntity appEntity = (AppEntity) obj;

        statement.bindLong(1, (long) appEntity.position);

        String name = appEntity.name;

        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }

        String appLink = appEntity.appLink;

        if (appLink == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, appLink);
        }

        String image = appEntity.image;
        if (image == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, image);
        }

        statement.bindLong(5, appEntity.isTrending ? 1L : 0L);

        statement.bindLong(6, (long) appEntity.uid);
    }
}
