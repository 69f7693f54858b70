/*
 * Implements the favourites database for Room. createOpenHelper supplies the callbacks that
 * create, validate and open the single FavouriteNames table, and createInvalidationTracker names
 * that table so observers learn of changes. favouriteDao lazily builds one DAO bound to this
 * database. Room invokes the delegate when the file is created, opened or migrated, and onOpen
 * stores the connection and starts the tracker before user callbacks run. clearAllTables deletes
 * all rows inside a transaction and then compacts the file.
 */
package com.example.namegenerate.data.storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


public final class FavouriteDatabase_Impl extends FavouriteDatabase {
    public volatile FavouriteDao_Impl daoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only FavouriteNames is
        // tracked.
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "FavouriteNames");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version, which Room compares with the stored
        // version to choose between creating, migrating or simply opening.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the only nullable column and is filled by AUTOINCREMENT; the other three
                // columns must be given on every insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteNames` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fontName` TEXT NOT NULL, `fontText` TEXT NOT NULL, `addedToFav` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema identity hash, the same string passed to RoomOpenHelper
                // below, so a later open can tell whether the schema has changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cd5fe89ecda6e60591e8dd3c030aad4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `FavouriteNames`");
                // This loop only checks that each registered callback is non-null; no callback
                // method is invoked when the tables are dropped.
                final List<? extends RoomDatabase.Callback> _callbacks = FavouriteDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(FavouriteDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = FavouriteDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(FavouriteDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored and change tracking is set up before user onOpen
                // callbacks run, so those callbacks get a database that is already tracked.
                FavouriteDatabase_Impl.this.mDatabase = _db;
                FavouriteDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = FavouriteDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        FavouriteDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsFavouriteNames = new HashMap<String, TableInfo.Column>(4);
                // The Column arguments are name, type, not-null flag, primary key position,
                // default value and origin; id holds key position 1 and is the only nullable
                // column.
                _columnsFavouriteNames.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsFavouriteNames.put("fontName", new TableInfo.Column("fontName", "TEXT", true, 0, null, 1));
                _columnsFavouriteNames.put("fontText", new TableInfo.Column("fontText", "TEXT", true, 0, null, 1));
                _columnsFavouriteNames.put("addedToFav", new TableInfo.Column("addedToFav", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteNames = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavouriteNames = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavouriteNames = new TableInfo("FavouriteNames", _columnsFavouriteNames, _foreignKeysFavouriteNames, _indicesFavouriteNames);
                // The table found on disk is compared with the expected definition; any
                // difference, such as a missing column or a changed type, fails validation, and
                // the message shows both versions.
                final TableInfo _existingFavouriteNames = TableInfo.read(_db, "FavouriteNames");
                if (!_infoFavouriteNames.equals(_existingFavouriteNames)) {
                    return new RoomOpenHelper.ValidationResult(false, "FavouriteNames(com.example.namegenerate.data.datamodel.FontsModel).\n"
                            + " Expected:\n" + _infoFavouriteNames + "\n"
                            + " Found:\n" + _existingFavouriteNames);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7cd5fe89ecda6e60591e8dd3c030aad4", "bfb337ddcf00f443ab1ecfc37ccd855f");
        final Context context = configuration.context;
        final String name = configuration.name;
        // A null context is rejected before the SQLite configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The helper factory in the configuration chooses the SQLite implementation; the file
        // opens only when a readable or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no automigrations at schema version 1, so this list is empty and no specs are
        // required below.
        return Arrays.<Migration>asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // FavouriteDao is registered with an empty list, which means it needs no type converters.
        _typeConvertersMap.put(FavouriteDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final FavouriteDao favouriteDao() {
        // Double-checked locking: the volatile field lets the fast path see a fully built DAO, and
        // the second check inside the lock stops two threads from each creating one.
        if (daoImpl != null) {
            return daoImpl;
        } else {
            synchronized(this) {
                if(daoImpl == null) {
                    daoImpl = new FavouriteDao_Impl(this);
                }
                return daoImpl;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // The clear is subject to Room's main-thread check; it runs a DELETE and a VACUUM, which
        // can be slow on a large table.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the deletion back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FavouriteNames`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint first moves logged changes into the main file, and VACUUM
            // then rebuilds that file. VACUUM runs only outside a transaction because SQLite
            // refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
