/*
 * Defines the Room database for the app: seven entity classes at schema version 27, with
 * Converters applied to their fields, plus hand-written Migration objects that create or alter
 * tables when an older on-device database is opened. Callers get the shared instance through
 * AppDatabase.getInstance or instanceProvider.getInstance. The first call builds it with
 * main-thread queries allowed, destructive fallback and the listed migrations; later calls return
 * the cached static field. DAOs come from abstract getters that Room implements in its generated
 * subclass, and from alias methods that forward to them. Each migration runs plain SQL against a
 * SupportSQLiteDatabase, mostly CREATE TABLE IF NOT EXISTS, so running it against a table that
 * already exists changes nothing.
 */
package com.brirevio.design.digital.businessadsmaker.data.db;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.TypeConverters;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.searchhistory.dao.BackgroundsSearchDao;
import app.searchhistory.entity.BackgroundsSearchEntity;
import app.searchhistory.entity.GifSearchEntity;
import app.searchhistory.entity.GraphicsSearchEntity;
import app.searchhistory.entity.SearchEntity;
import app.searchhistory.entity.StickerGifEntity;
import db.Converters;
import entity.ArtEntity;
import entity.DraftEntity;
import app.searchhistory.dao.GifSearchDao;
import app.searchhistory.dao.GraphicsSearchDao;
import app.searchhistory.dao.HomeDao;
import app.searchhistory.dao.RecentImageDao;
import app.searchhistory.dao.SearchHistoryDao;
import app.searchhistory.dao.StickerGifDao;
import app.searchhistory.dao.VideoDao;


import logging.Logger;
import app.ui.helper.AppExtensionsKt;

/**
 * Room compares version 27 with the version stored in the database file and runs registered
 * migrations to close the gap. Raising this number without registering a migration that ends at
 * the new value sends existing installs to the destructive fallback set in getInstance. With
 * exportSchema false, Room writes no schema JSON at build time, so the SQL in the migrations below
 * is the only record of older table layouts.
 */
@Database(entities = {SearchEntity.class, GraphicsSearchEntity.class, GifSearchEntity.class,
        BackgroundsSearchEntity.class, ArtEntity.class, DraftEntity.class, StickerGifEntity.class}, version = 27, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    // Room generates the body of this and every other abstract DAO getter, returning a DAO bound
    // to this database.
    public abstract GifSearchDao getRecentDao();

    // Stateless holder of the lazy builder; the static getInstance below and outside callers both
    // reach the same cached instance through it.
    public static final InstanceProvider instanceProvider = new InstanceProvider();
    // Null until the first getInstance call builds the database, then holds that one object for
    // the life of the process. Assigning it from outside replaces what every later getInstance
    // call returns.
    public static AppDatabase instance;

    // Keeps the build-once logic in one place so every caller receives the same configured
    // RoomDatabase.
    public static final class InstanceProvider {
        /**
         * Builds and caches the database on the first call and returns the cached one afterwards.
         * The context is only read on that first call; any context passed later is ignored.
         */
        public final AppDatabase getInstance(Context context) {
            // Only the first call, while the field is still null, configures a builder. Once the
            // field is set, this whole block is skipped.
            if (AppDatabase.instance == null) {
                // "main_database" is the file name on disk. Changing it makes Room open a new,
                // empty file rather than migrate the existing one.
                RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, "main_database");
                // Without this, Room throws IllegalStateException when a query runs on the main
                // thread. With it, DAO calls may block the UI thread.
                databaseBuilder.allowMainThreadQueries();
                // If Room finds no chain of registered migrations from the stored version to 27,
                // it drops all tables and recreates them empty instead of failing, so user data in
                // those tables is lost.
                databaseBuilder.fallbackToDestructiveMigration();
                // Room keys each Migration by the start and end numbers passed to its constructor
                // and builds the upgrade path from those numbers. A Migration object declared
                // below but not passed here is never run. For example, a database stored at
                // version 26 is brought to 27 by MIGRATION_26_27GraphicsSearchEntry alone.
                databaseBuilder.addMigrations(AppDatabase.getMigration12To15(),
                        AppDatabase.getMigration12To15HomeEntity(),
                        AppDatabase.getMigration12To15SavedVideoEntry(),
                        AppDatabase.getMigration13To15(),
                        AppDatabase.getMigration13To15HomeEntity(),
                        AppDatabase.getMigration13To15SavedVideoEntry(),
                        AppDatabase.getMigration14To15(),
                        AppDatabase.getMigration14To15HomeEntity(),
                        AppDatabase.getMigration14To15SavedVideoEntry(),
                        AppDatabase.getMigration15To16(),
                        AppDatabase.getMigration15To16HomeEntity(),
                        AppDatabase.getMigration15To16SavedVideoEntry(),
                        AppDatabase.getMigration1To3(),
                        AppDatabase.getMigration16To17HomeEntity(),
                        AppDatabase.getMigration16To17SavedVideoEntry(),
                        AppDatabase.getMigration17To18HomeEntity(),
                        AppDatabase.getMigration17To18SavedVideoEntry(),
                        AppDatabase.getMigration18To19HomeEntity(),
                        AppDatabase.getMigration18To19SavedVideoEntry(),
                        AppDatabase.getMigration19To20HomeEntity(),
                        AppDatabase.getMigration19To20SavedVideoEntry(),
                        AppDatabase.getMigration20To21SavedVideoEntry(),
                        AppDatabase.getMigration21To22SavedVideoEntry(),
                        AppDatabase.getMigration22To13(),
                        AppDatabase.getMigration22To23SavedVideoEntry(),
                        AppDatabase.getMigration23To24GraphicsSearchEntry(),
                        AppDatabase.getMigration26To27GraphicsSearchEntry()
                );
                // build() does not open the file. Room opens it, and runs any migrations, on the
                // first DAO call, so a failing migration shows up there rather than here.
                AppDatabase.instance = databaseBuilder.build();
            }
            // Reads the static field back so the same object is returned whether it was just built
            // or cached earlier.
            AppDatabase db = AppDatabase.instance;
            return db;
        }
    }

    // The remaining abstract getters are implemented by Room in the same way; their return types,
    // not their names, decide which DAO each one gives.
    public abstract HomeDao getHomeDao();

    public abstract StickerGifDao getSavedVideoDao();

    public abstract SearchHistoryDao getGraphicDao();

    public abstract VideoDao getSearchDao();

    public abstract GraphicsSearchDao getGraphicsSearchDao();

    public abstract RecentImageDao getRecentImageDao();

    public abstract BackgroundsSearchDao getBackgroundsSearchDao();

    /** The one database instance (see InstanceProvider). */
    public static AppDatabase getInstance(Context context) {
        // Shortcut so callers need not go through instanceProvider; it shares the same cached
        // instance and the same first-call context rule.
        return instanceProvider.getInstance(context);
    }

    // The screens reach the DAOs under these names as well.
    public VideoDao searchDao() {
        return getSearchDao();
    }

    public StickerGifDao savedVideoDao() {
        return getSavedVideoDao();
    }

    /** The recent art (recently picked images) the editor records a pick in. */
    public RecentImageDao recentArtDao() {
        // Forwards to getRecentImageDao, so the alias and the abstract getter return the same DAO.
        return getRecentImageDao();
    }

    public GifSearchDao recentDao() {
        return getRecentDao();
    }

    public GraphicsSearchDao graphicsSearchDao() {
        return getGraphicsSearchDao();
    }

    public SearchHistoryDao graphicDao() {
        return getGraphicDao();
    }

    // gradientSearchDao and getBackgroundSearchDao both forward to getBackgroundsSearchDao, so all
    // three names return the same BackgroundsSearchDao.
    public BackgroundsSearchDao gradientSearchDao() {
        return getBackgroundsSearchDao();
    }

    public BackgroundsSearchDao getBackgroundSearchDao() {
        return getBackgroundsSearchDao();
    }

    // Registered for the step from version 13 to 16. Room matches migrations by these constructor
    // numbers, not by the field name, and each HomeEntity migration below follows the same pattern
    // at a different step.
    @Keep
    private static final Migration MIGRATION_12_15HomeEntity = new Migration(13, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS leaves an existing HomeEntity table and its rows untouched. The table
            // is only created when it is missing. Every column is NOT NULL except date and
            // category_thumb.
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`pid` INTEGER NOT NULL,`uid` INTEGER NOT NULL,`category_name` TEXT NOT NULL,`subcategory_name` TEXT NOT NULL,`date` INTEGER,`type` TEXT NOT NULL,`name` TEXT NOT NULL,`image` TEXT NOT NULL,`thumb_image` TEXT NOT NULL,`category_thumb` TEXT,`is_premium` INTEGER NOT NULL,`coins` INTEGER NOT NULL,`zip` TEXT NOT NULL,`size` TEXT NOT NULL,`keyword` TEXT NOT NULL,`main_position` INTEGER NOT NULL,`item_position` INTEGER NOT NULL)");
            // The index statement has no IF NOT EXISTS, so it raises an SQLite error when the
            // index is already there. It also raises one when existing rows share a uid. Catching
            // the error lets the migration finish with the table in place.
            try {
                database.execSQL("CREATE UNIQUE INDEX index_HomeEntity_uid ON `HomeEntity` (uid);");
            } catch (Exception e) {
                // Logs the exception with a "migrate: " prefix under the "TAG" tag, and the
                // migration returns normally.
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };

    // Same HomeEntity table and uid index as above, registered for the step from 14 to 16.
    @Keep
    private static final Migration MIGRATION_13_15HomeEntity = new Migration(14, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`pid` INTEGER NOT NULL,`uid` INTEGER NOT NULL,`category_name` TEXT NOT NULL,`subcategory_name` TEXT NOT NULL,`date` INTEGER,`type` TEXT NOT NULL,`name` TEXT NOT NULL,`image` TEXT NOT NULL,`thumb_image` TEXT NOT NULL,`category_thumb` TEXT,`is_premium` INTEGER NOT NULL,`coins` INTEGER NOT NULL,`zip` TEXT NOT NULL,`size` TEXT NOT NULL,`keyword` TEXT NOT NULL,`main_position` INTEGER NOT NULL,`item_position` INTEGER NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_HomeEntity_uid ON `HomeEntity` (uid);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };

    // Same HomeEntity SQL, registered for the step from 15 to 16.
    @Keep
    private static final Migration MIGRATION_14_15HomeEntity = new Migration(15, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`pid` INTEGER NOT NULL,`uid` INTEGER NOT NULL,`category_name` TEXT NOT NULL,`subcategory_name` TEXT NOT NULL,`date` INTEGER,`type` TEXT NOT NULL,`name` TEXT NOT NULL,`image` TEXT NOT NULL,`thumb_image` TEXT NOT NULL,`category_thumb` TEXT,`is_premium` INTEGER NOT NULL,`coins` INTEGER NOT NULL,`zip` TEXT NOT NULL,`size` TEXT NOT NULL,`keyword` TEXT NOT NULL,`main_position` INTEGER NOT NULL,`item_position` INTEGER NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_HomeEntity_uid ON `HomeEntity` (uid);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };

    // Same HomeEntity SQL, registered for the step from 16 to 17.
    @Keep
    private static final Migration MIGRATION_15_16HomeEntity = new Migration(16, 17) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`pid` INTEGER NOT NULL,`uid` INTEGER NOT NULL,`category_name` TEXT NOT NULL,`subcategory_name` TEXT NOT NULL,`date` INTEGER,`type` TEXT NOT NULL,`name` TEXT NOT NULL,`image` TEXT NOT NULL,`thumb_image` TEXT NOT NULL,`category_thumb` TEXT,`is_premium` INTEGER NOT NULL,`coins` INTEGER NOT NULL,`zip` TEXT NOT NULL,`size` TEXT NOT NULL,`keyword` TEXT NOT NULL,`main_position` INTEGER NOT NULL,`item_position` INTEGER NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_HomeEntity_uid ON `HomeEntity` (uid);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Same HomeEntity SQL, registered for the step from 18 to 19.
    @Keep
    private static final Migration MIGRATION_17_18HomeEntity = new Migration(18, 19) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`pid` INTEGER NOT NULL,`uid` INTEGER NOT NULL,`category_name` TEXT NOT NULL,`subcategory_name` TEXT NOT NULL,`date` INTEGER,`type` TEXT NOT NULL,`name` TEXT NOT NULL,`image` TEXT NOT NULL,`thumb_image` TEXT NOT NULL,`category_thumb` TEXT,`is_premium` INTEGER NOT NULL,`coins` INTEGER NOT NULL,`zip` TEXT NOT NULL,`size` TEXT NOT NULL,`keyword` TEXT NOT NULL,`main_position` INTEGER NOT NULL,`item_position` INTEGER NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_HomeEntity_uid ON `HomeEntity` (uid);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Same HomeEntity SQL, registered for the step from 19 to 20.
    @Keep
    private static final Migration MIGRATION_18_19HomeEntity = new Migration(19, 20) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`pid` INTEGER NOT NULL,`uid` INTEGER NOT NULL,`category_name` TEXT NOT NULL,`subcategory_name` TEXT NOT NULL,`date` INTEGER,`type` TEXT NOT NULL,`name` TEXT NOT NULL,`image` TEXT NOT NULL,`thumb_image` TEXT NOT NULL,`category_thumb` TEXT,`is_premium` INTEGER NOT NULL,`coins` INTEGER NOT NULL,`zip` TEXT NOT NULL,`size` TEXT NOT NULL,`keyword` TEXT NOT NULL,`main_position` INTEGER NOT NULL,`item_position` INTEGER NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_HomeEntity_uid ON `HomeEntity` (uid);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Same HomeEntity SQL, registered for the step from 20 to 21.
    @Keep
    private static final Migration MIGRATION_19_20HomeEntity = new Migration(20, 21) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`pid` INTEGER NOT NULL,`uid` INTEGER NOT NULL,`category_name` TEXT NOT NULL,`subcategory_name` TEXT NOT NULL,`date` INTEGER,`type` TEXT NOT NULL,`name` TEXT NOT NULL,`image` TEXT NOT NULL,`thumb_image` TEXT NOT NULL,`category_thumb` TEXT,`is_premium` INTEGER NOT NULL,`coins` INTEGER NOT NULL,`zip` TEXT NOT NULL,`size` TEXT NOT NULL,`keyword` TEXT NOT NULL,`main_position` INTEGER NOT NULL,`item_position` INTEGER NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_HomeEntity_uid ON `HomeEntity` (uid);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Creates the three-column RecentEntity table for the step from 13 to 16. Since the only
    // statement uses IF NOT EXISTS, there is no try block here.
    @Keep
    private static final Migration MIGRATION_12_15 = new Migration(13, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `RecentEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`image` TEXT NOT NULL,`time` INTEGER NOT NULL)");
        }
    };
    // Same RecentEntity statement, registered for the step from 14 to 16.
    @Keep
    private static final Migration MIGRATION_13_15 = new Migration(14, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `RecentEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`image` TEXT NOT NULL,`time` INTEGER NOT NULL)");
        }
    };

    // Same RecentEntity statement, registered for the step from 15 to 16.
    @Keep
    private static final Migration MIGRATION_14_15 = new Migration(15, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `RecentEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`image` TEXT NOT NULL,`time` INTEGER NOT NULL)");
        }
    };
    // Same RecentEntity statement, registered for the step from 16 to 17.
    @Keep
    private static final Migration MIGRATION_15_16 = new Migration(16, 17) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `RecentEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`image` TEXT NOT NULL,`time` INTEGER NOT NULL)");
        }
    };

    // Creates SavedVideoEntry for the step from 13 to 16. Width and height are the only nullable
    // columns; path, ratio, duration, type and model must be non-null text.
    @Keep
    private static final Migration MIGRATION_12_15SavedVideoEntry = new Migration(13, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            // The index is created without IF NOT EXISTS. The error raised when it already exists
            // is caught and logged, so the migration still completes.
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };

    // Same SavedVideoEntry SQL, registered for the step from 14 to 16.
    @Keep
    private static final Migration MIGRATION_13_15SavedVideoEntry = new Migration(14, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };

    // Same SavedVideoEntry SQL, registered for the step from 15 to 16.
    @Keep
    private static final Migration MIGRATION_14_15SavedVideoEntry = new Migration(15, 16) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };

    // Same SavedVideoEntry SQL, registered for the step from 16 to 17.
    @Keep
    private static final Migration MIGRATION_15_16SavedVideoEntry = new Migration(16, 17) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Same SavedVideoEntry SQL, registered for the step from 18 to 19.
    @Keep
    private static final Migration MIGRATION_17_18SavedVideoEntry = new Migration(18, 19) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Same SavedVideoEntry SQL, registered for the step from 19 to 20.
    @Keep
    private static final Migration MIGRATION_18_19SavedVideoEntry = new Migration(19, 20) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Same SavedVideoEntry SQL, registered for the step from 20 to 21.
    @Keep
    private static final Migration MIGRATION_19_20SavedVideoEntry = new Migration(20, 21) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };

    // Registered for a two-version step, 23 to 25, so a database at 23 passes over 24 in one move
    // when Room picks this path.
    @Keep
    private static final Migration MIGRATION_22_23SavedVideoEntry = new Migration(23, 25) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Registered for the step from 22 to 23. It creates RecentImageEntity, which has a type column
    // that RecentEntity lacks.
    @Keep
    private static final Migration MIGRATION_22_13 = new Migration(22, 23) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Nothing here catches an error. An exception escapes the upgrade, which Android's
            // SQLiteOpenHelper runs inside a transaction, so none of that upgrade's changes are
            // kept.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RecentImageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`image` TEXT NOT NULL,`type` TEXT NOT NULL,`time` INTEGER NOT NULL)");

        }
    };
    // Registered for the step from 16 to 17, whatever the field name says. It adds a column rather
    // than creating a table.
    @Keep
    private static final Migration MIGRATION_1_3 = new Migration(16, 17) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // ALTER TABLE raises an error when GraphicEntity does not exist or already has a video
            // column. The catch logs it and lets the step finish without the column change.
            try {
                // SQLite only accepts a new NOT NULL column when it has a default, so DEFAULT ''
                // is required. Every existing row gets the empty string in video.
                database.execSQL("ALTER TABLE GraphicEntity  ADD COLUMN video TEXT NOT NULL DEFAULT ''");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Same SavedVideoEntry SQL, registered for the step from 17 to 18.
    @Keep
    private static final Migration MIGRATION_16_17SavedVideoEntry = new Migration(17, 18) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Same HomeEntity SQL, registered for the step from 17 to 18.
    @Keep
    private static final Migration MIGRATION_16_17HomeEntity = new Migration(17, 18) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`pid` INTEGER NOT NULL,`uid` INTEGER NOT NULL,`category_name` TEXT NOT NULL,`subcategory_name` TEXT NOT NULL,`date` INTEGER,`type` TEXT NOT NULL,`name` TEXT NOT NULL,`image` TEXT NOT NULL,`thumb_image` TEXT NOT NULL,`category_thumb` TEXT,`is_premium` INTEGER NOT NULL,`coins` INTEGER NOT NULL,`zip` TEXT NOT NULL,`size` TEXT NOT NULL,`keyword` TEXT NOT NULL,`main_position` INTEGER NOT NULL,`item_position` INTEGER NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_HomeEntity_uid ON `HomeEntity` (uid);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };
    // Same SavedVideoEntry SQL, registered for the step from 21 to 22.
    @Keep
    private static final Migration MIGRATION_20_21SavedVideoEntry = new Migration(21, 22) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };

    // Same SavedVideoEntry SQL, registered for the step from 22 to 23.
    @Keep
    private static final Migration MIGRATION_21_22SavedVideoEntry = new Migration(22, 23) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };

    // Registered for the step from 23 to 25. Before touching the schema it passes the label "23 to
    // 25" to AppExtensionsKt.logFatal, then creates the three search-history tables.
    @Keep
    private static final Migration MIGRATION_23_24GraphicsSearchEntry = new Migration(23, 25) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            AppExtensionsKt.logFatal("23 to 25");
            // All three tables share one layout: an autoincrement id plus text, result,
            // search_count and date, all NOT NULL. IF NOT EXISTS keeps any table that is already
            // present, along with its rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GraphicsSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `GifSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BackgroundsSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        }

    };


    // Same SavedVideoEntry SQL, declared for the step from 25 to 26; it only runs if passed to
    // addMigrations.
    @Keep
    private static final Migration MIGRATION_25_26SavedVideoEntry = new Migration(25, 26) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`path` TEXT NOT NULL,`width` INTEGER,`height` INTEGER,`ratio` TEXT NOT NULL,`duration` TEXT NOT NULL,`type` TEXT NOT NULL,`model` TEXT NOT NULL)");
            try {
                database.execSQL("CREATE UNIQUE INDEX index_SavedVideoEntry_id ON `SavedVideoEntry` (id);");
            } catch (Exception e) {
                Logger.log(e, new StringBuilder("migrate: "), "TAG");
            }
        }
    };

    // Same three search tables as the 23-to-25 migration, declared for the step from 25 to 26;
    // like the one above, it only runs if passed to addMigrations.
    @Keep
    private static final Migration MIGRATION_25_26GraphicsSearchEntry = new Migration(25, 26) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `GraphicsSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `GifSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BackgroundsSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        }

    };

    // Each of these static getters returns one of the private Migration fields, so getInstance can
    // pass them to addMigrations. They hand back the same object on every call.
    public static final Migration getMigration15To16HomeEntity() {
        return MIGRATION_15_16HomeEntity;
    }

    public static final Migration getMigration14To15HomeEntity() {
        return MIGRATION_14_15HomeEntity;
    }

    public static final Migration getMigration13To15HomeEntity() {
        return MIGRATION_13_15HomeEntity;
    }

    public static final Migration getMigration12To15HomeEntity() {
        return MIGRATION_12_15HomeEntity;
    }

    public static final Migration getMigration12To15SavedVideoEntry() {
        return MIGRATION_12_15SavedVideoEntry;
    }

    public static final Migration getMigration13To15SavedVideoEntry() {
        return MIGRATION_13_15SavedVideoEntry;
    }

    public static final Migration getMigration14To15SavedVideoEntry() {
        return MIGRATION_14_15SavedVideoEntry;
    }

    public static final Migration getMigration15To16SavedVideoEntry() {
        return MIGRATION_15_16SavedVideoEntry;
    }

    public static final Migration getMigration12To15() {
        return MIGRATION_12_15;
    }

    public static final Migration getMigration13To15() {
        return MIGRATION_13_15;
    }

    public static final Migration getMigration14To15() {
        return MIGRATION_14_15;
    }

    public static final Migration getMigration15To16() {
        return MIGRATION_15_16;
    }

    public static final Migration getMigration16To17SavedVideoEntry() {
        return MIGRATION_16_17SavedVideoEntry;
    }

    public static final Migration getMigration1To3() {
        return MIGRATION_1_3;
    }

    public static final Migration getMigration16To17HomeEntity() {
        return MIGRATION_16_17HomeEntity;
    }

    public static final Migration getMigration17To18HomeEntity() {
        return MIGRATION_17_18HomeEntity;
    }

    public static final Migration getMigration18To19HomeEntity() {
        return MIGRATION_18_19HomeEntity;
    }

    public static final Migration getMigration19To20HomeEntity() {
        return MIGRATION_19_20HomeEntity;
    }

    public static final Migration getMigration17To18SavedVideoEntry() {
        return MIGRATION_17_18SavedVideoEntry;
    }

    public static final Migration getMigration18To19SavedVideoEntry() {
        return MIGRATION_18_19SavedVideoEntry;
    }

    public static final Migration getMigration19To20SavedVideoEntry() {
        return MIGRATION_19_20SavedVideoEntry;
    }

    public static final Migration getMigration20To21SavedVideoEntry() {
        return MIGRATION_20_21SavedVideoEntry;
    }

    public static final Migration getMigration21To22SavedVideoEntry() {
        return MIGRATION_21_22SavedVideoEntry;
    }

    public static final Migration getMigration22To13() {
        return MIGRATION_22_13;
    }

    public static final Migration getMigration22To23SavedVideoEntry() {
        return MIGRATION_22_23SavedVideoEntry;
    }

    public static final Migration getMigration23To24GraphicsSearchEntry() {
        return MIGRATION_23_24GraphicsSearchEntry;
    }

    // The field is declared below this method. Static fields initialise in textual order, but this
    // getter is only called from getInstance after class initialisation has finished, so the field
    // is already set by then.
    public static final Migration getMigration26To27GraphicsSearchEntry() {
        return MIGRATION_26_27GraphicsSearchEntry;
    }
    // The step from 26 to the current version 27. Room takes it for any database stored at 26.
    @Keep
    private static final Migration MIGRATION_26_27GraphicsSearchEntry = new Migration(26, 27) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Passes the label "26 to 27" to AppExtensionsKt.logFatal before any SQL runs.
            AppExtensionsKt.logFatal("26 to 27");
            // Repeats the 23-to-25 table definitions with IF NOT EXISTS. A database that already
            // has these tables keeps them and their rows; one that lacks them gets them created
            // empty.
            database.execSQL("CREATE TABLE IF NOT EXISTS `GraphicsSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `GifSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BackgroundsSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        }
    };

}
