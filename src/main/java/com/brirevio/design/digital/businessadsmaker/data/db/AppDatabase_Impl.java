/*
 * Backs a SQLite database of ten tables through the Room library. It creates, drops and checks
 * those tables, builds the open helper that runs these steps, and hands out one DAO object per DAO
 * getter on first request. Room calls createOpenHelper with a DatabaseConfiguration. The delegate
 * built there runs createAllTables when the file is created, onValidateSchema when Room checks the
 * schema, and onOpen once a connection is ready; onOpen stores the connection and starts the
 * invalidation tracker. The table list in createInvalidationTracker, the CREATE and DROP
 * statements and the TableInfo expectations describe one schema, so a change to one must be made
 * in all of them.
 */
package com.brirevio.design.digital.businessadsmaker.data.db;

import android.content.Context;

import app.searchhistory.dao.GifSearchDao;
import app.searchhistory.dao.GifSearchDao_Impl;
import app.searchhistory.dao.GraphicsSearchDao;
import app.searchhistory.dao.GraphicsSearchDao_Impl;
import dao.ImagePickerAdapter;
import app.searchhistory.dao.RecentImageDao;
import app.searchhistory.dao.RecentImageDao_Impl;
import app.searchhistory.dao.SearchDaoImpl;
import app.searchhistory.dao.SearchHistoryDao;
import app.searchhistory.dao.StickerGifDao;
import dao.StickerGifDao_Impl;
import app.searchhistory.dao.VideoDao;
import app.searchhistory.dao.VideoDaoImpl;
import dao.ExtraDao;
import dao.ExtraDao_Impl;
import dao.CacheDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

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

/**
 * Extends AppDatabase, whose abstract DAO getters and schema hooks are filled in here. The seven
 * volatile DAO fields start as null and are filled by their getters, with this object as the lock.
 * The open helper made in createOpenHelper carries the schema logic. Room's base class owns
 * mCallbacks and mDatabase, which the delegate reads and writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Cache for getRecentImageDao. It stays null until the first call and then keeps that one
    * RecentImageDao_Impl. Being volatile lets the unlocked read in the getter see an instance that
    * another thread published.
    */
   public volatile RecentImageDao_Impl _recentImageDao;
   /**
    * Cache for getSavedVideoDao. Despite the field name, it holds a StickerGifDao_Impl, because
    * that getter's return type is StickerGifDao.
    */
   public volatile StickerGifDao_Impl _savedVideoDao;
   /**
    * Cache for getGraphicDao, holding the SearchDaoImpl returned as SearchHistoryDao.
    */
   public volatile SearchDaoImpl _graphicDao;
   /**
    * Cache for getGraphicsSearchDao. It is filled once, under the lock on this object.
    */
   public volatile GraphicsSearchDao_Impl _graphicsSearchDao;
   /**
    * Cache for getRecentDao, which returns it as GifSearchDao. The field name and the type differ,
    * so match the field to its getter, not to its name.
    */
   public volatile GifSearchDao_Impl _recentDao;
   /**
    * Cache for getExtraDao, created with this database as its constructor argument.
    */
   public volatile ExtraDao_Impl _extraDao;
   /**
    * Cache for getSearchDao, which holds a VideoDaoImpl and returns it as VideoDao.
    */
   public volatile VideoDaoImpl _searchDao;

   /**
    * Room uses the tracker built here to learn which of these tables a write has touched, so that
    * observers of those tables are told.
    */
   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // No shadow tables are declared, so the tracker maps no table name onto another.
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      // No database views exist, so no view-to-table mapping is needed.
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // Lists the same ten tables, in the same order, as createAllTables. A table added to the
      // schema but left out here cannot be observed, because the tracker only knows the names
      // given in this call.
      return new InvalidationTracker(this, shadowTablesMap, _viewTables, "SavedVideoEntity", "RewardEntity", "DownloadedGraphicEntity", "SearchEntity", "RecentEntity", "RecentImageEntity", "HomeEntity", "GraphicsSearchEntity", "GifSearchEntity", "BackgroundsSearchEntity");
   }

   /**
    * Builds the SQLite open helper for this database. It wraps a RoomOpenHelper whose delegate
    * holds every schema step, then hands a SupportSQLiteOpenHelper.Configuration to the factory
    * chosen in the DatabaseConfiguration. A null context stops the build with an exception before
    * the factory is called.
    */
   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The delegate is built with schema version 27. Room compares this number with the version
      // stored in the file to decide whether migrations must run, so a schema change needs a new
      // number here as well as new SQL below.
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(27) {
         // Runs on a new database file. It creates the ten tables and the unique index on
         // HomeEntity.uid, then writes the identity hash into room_master_table. The hash written
         // there must stay equal to the first hash string passed to RoomOpenHelper after this
         // delegate, because Room compares the two when it opens the file. Each CREATE uses IF NOT
         // EXISTS, so running it against a file that already holds a table does not fail on that
         // table.
         @Override
         public final void createAllTables(SupportSQLiteDatabase connection) {
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS `SavedVideoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `ratio` TEXT NOT NULL, `duration` TEXT NOT NULL, `type` TEXT NOT NULL, `model` TEXT NOT NULL)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS `RewardEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `image` TEXT NOT NULL, `numberOfAds` INTEGER NOT NULL)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS `DownloadedGraphicEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `path` TEXT NOT NULL, `pathlist` TEXT NOT NULL, `delay` INTEGER NOT NULL)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS `SearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS `RecentEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT NOT NULL, `time` INTEGER NOT NULL)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS `RecentImageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` TEXT NOT NULL, `type` TEXT NOT NULL, `time` INTEGER NOT NULL)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pid` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `subcategory_name` TEXT NOT NULL, `date` INTEGER, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `thumb_image` TEXT NOT NULL, `category_thumb` TEXT, `is_premium` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `zip` TEXT NOT NULL, `size` TEXT NOT NULL, `keyword` TEXT NOT NULL, `main_position` INTEGER NOT NULL, `item_position` INTEGER NOT NULL)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_HomeEntity_uid` ON `HomeEntity` (`uid`)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS `GraphicsSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS `GifSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS `BackgroundsSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `result` INTEGER NOT NULL, `search_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            ((FrameworkSQLiteDatabase) connection).execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            ((FrameworkSQLiteDatabase) connection).execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdf720030359b6b2520baccf79de6184')");
         }

         // Drops all ten tables with IF EXISTS, so a missing table is skipped instead of raising
         // an error. room_master_table is left in place. After the drops, it walks the registered
         // callbacks.
         @Override
         public final void dropAllTables(SupportSQLiteDatabase connection) {
            ((FrameworkSQLiteDatabase) connection).execSQL("DROP TABLE IF EXISTS `SavedVideoEntity`");
            ((FrameworkSQLiteDatabase) connection).execSQL("DROP TABLE IF EXISTS `RewardEntity`");
            ((FrameworkSQLiteDatabase) connection).execSQL("DROP TABLE IF EXISTS `DownloadedGraphicEntity`");
            ((FrameworkSQLiteDatabase) connection).execSQL("DROP TABLE IF EXISTS `SearchEntity`");
            ((FrameworkSQLiteDatabase) connection).execSQL("DROP TABLE IF EXISTS `RecentEntity`");
            ((FrameworkSQLiteDatabase) connection).execSQL("DROP TABLE IF EXISTS `RecentImageEntity`");
            ((FrameworkSQLiteDatabase) connection).execSQL("DROP TABLE IF EXISTS `HomeEntity`");
            ((FrameworkSQLiteDatabase) connection).execSQL("DROP TABLE IF EXISTS `GraphicsSearchEntity`");
            ((FrameworkSQLiteDatabase) connection).execSQL("DROP TABLE IF EXISTS `GifSearchEntity`");
            ((FrameworkSQLiteDatabase) connection).execSQL("DROP TABLE IF EXISTS `BackgroundsSearchEntity`");
            // mCallbacks can be null when no callbacks were registered, and the null check skips
            // the loop in that case. The loop bound is read once, so the list is expected not to
            // change size while the loop runs.
            List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               int _i = 0;

               // Registered callbacks are only required to be non-null here
               for(int _size = _callbacks.size(); _i < _size; ++_i) {
                  Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         // Walks the registered callbacks the same way dropAllTables does, requiring each entry to
         // be non-null and calling nothing on it. With no callbacks (a null list) it does nothing.
         @Override
         public final void c() {
            List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               int _i = 0;

               for(int _size = _callbacks.size(); _i < _size; ++_i) {
                  Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         // Runs each time a connection is opened. The order matters: the connection is stored and
         // the invalidation tracker is set up on it before any callback's onOpen runs. A callback
         // that queries through this database therefore finds both ready.
         @Override
         public final void onOpen(SupportSQLiteDatabase connection) {
            // Stores the live connection in the base class's mDatabase field, which the base class
            // reads for later work.
            AppDatabase_Impl.this.mDatabase = connection;
            // Starts change tracking on this connection for the tables named in
            // createInvalidationTracker.
            AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            // Passes the open connection to every registered callback, in list order.
            List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if (_callbacks != null) {
               int _i = 0;

               for(int _size = _callbacks.size(); _i < _size; ++_i) {
                  AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(connection);
               }
            }

         }

         // Empty body: nothing runs for this delegate step.
         @Override
         public final void e() {
         }

         // Runs before migrations are applied to an existing file.
         @Override
         public final void onPreMigrate(SupportSQLiteDatabase connection) {
            // Removes the triggers Room uses to keep FTS tables in sync, so that migrations do not
            // fire them. This schema declares no FTS tables.
            DBUtil.dropFtsSyncTriggers(connection);
         }

         // Checks that the tables in the file match the expected schema. For each table in a fixed
         // order it builds the expected TableInfo, reads the real one from the connection and
         // compares the two. It returns a failing result for the first table that differs and
         // checks nothing after it. A success result comes back only when all ten tables match.
         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
            // The map's initial capacity of 8 equals the number of SavedVideoEntity columns; the
            // capacity only sizes the map and does not limit it.
            HashMap<String, TableInfo.Column> _columnsSavedVideoEntity = new HashMap<>(8);
            // The Column arguments are name, SQL type, whether NOT NULL, position in the primary
            // key, default value, and created-from. Here "id" is NOT NULL with key position 1,
            // matching its INTEGER PRIMARY KEY column. The other columns pass 0, meaning they are
            // not part of the key.
            TableInfo.Column _savedVideoId = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
            _columnsSavedVideoEntity.put("id", _savedVideoId);
            TableInfo.Column _savedVideoPath = new TableInfo.Column("path", "TEXT", true, 0, null, 1);
            _columnsSavedVideoEntity.put("path", _savedVideoPath);
            TableInfo.Column _savedVideoWidth = new TableInfo.Column("width", "INTEGER", true, 0, null, 1);
            _columnsSavedVideoEntity.put("width", _savedVideoWidth);
            TableInfo.Column _savedVideoHeight = new TableInfo.Column("height", "INTEGER", true, 0, null, 1);
            _columnsSavedVideoEntity.put("height", _savedVideoHeight);
            TableInfo.Column _savedVideoRatio = new TableInfo.Column("ratio", "TEXT", true, 0, null, 1);
            _columnsSavedVideoEntity.put("ratio", _savedVideoRatio);
            TableInfo.Column _savedVideoDuration = new TableInfo.Column("duration", "TEXT", true, 0, null, 1);
            _columnsSavedVideoEntity.put("duration", _savedVideoDuration);
            TableInfo.Column _savedVideoType = new TableInfo.Column("type", "TEXT", true, 0, null, 1);
            _columnsSavedVideoEntity.put("type", _savedVideoType);
            TableInfo.Column _savedVideoModel = new TableInfo.Column("model", "TEXT", true, 0, null, 1);
            _columnsSavedVideoEntity.put("model", _savedVideoModel);
            // No foreign keys are expected on this table. This is a raw HashSet, so its element
            // type is not checked.
            HashSet _foreignKeysSavedVideoEntity = new HashSet(0);
            // No index is expected on this table. An index present in the file could therefore
            // make the comparison fail.
            HashSet<TableInfo.Index> _indicesSavedVideoEntity = new HashSet<>(0);
            // The table name given here must match both the CREATE statement and the name passed
            // to TableInfo.read below.
            TableInfo _infoSavedVideoEntity = new TableInfo("SavedVideoEntity", _columnsSavedVideoEntity, _foreignKeysSavedVideoEntity, _indicesSavedVideoEntity);
            // Reads the table as it exists in the open file, including its columns, foreign keys
            // and indices, for comparison with the expected form.
            TableInfo _existingSavedVideoEntity = TableInfo.read(connection, "SavedVideoEntity");
            // TableInfo.equals compares the name, columns, foreign keys and indices. A single
            // column whose type, NOT NULL flag or key position differs is enough to fail.
            if (!_infoSavedVideoEntity.equals(_existingSavedVideoEntity)) {
               // Returns a failing result whose message is built from the entity's class name and
               // both the expected and found TableInfo, so the log shows the two side by side.
               return new RoomOpenHelper.ValidationResult(false, androidx.activity.h_2.b("SavedVideoEntity(com.brirevio.design.digital.businessadsmaker.data.db.entity.SavedVideoEntity).\n Expected:\n", _infoSavedVideoEntity, "\n Found:\n", _existingSavedVideoEntity));
            } else {
               // Reached only when SavedVideoEntity matched, and each later table is nested the
               // same way. With RewardEntity, for example, a mismatch there is reported only after
               // the first table passed.
               HashMap<String, TableInfo.Column> _columnsRewardEntity = new HashMap<>(4);
               TableInfo.Column _rewardId = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
               _columnsRewardEntity.put("id", _rewardId);
               TableInfo.Column _rewardUid = new TableInfo.Column("uid", "INTEGER", true, 0, null, 1);
               _columnsRewardEntity.put("uid", _rewardUid);
               TableInfo.Column _rewardImage = new TableInfo.Column("image", "TEXT", true, 0, null, 1);
               _columnsRewardEntity.put("image", _rewardImage);
               TableInfo.Column _rewardNumberOfAds = new TableInfo.Column("numberOfAds", "INTEGER", true, 0, null, 1);
               _columnsRewardEntity.put("numberOfAds", _rewardNumberOfAds);
               HashSet _foreignKeysRewardEntity = new HashSet(0);
               HashSet<TableInfo.Index> _indicesRewardEntity = new HashSet<>(0);
               TableInfo _infoRewardEntity = new TableInfo("RewardEntity", _columnsRewardEntity, _foreignKeysRewardEntity, _indicesRewardEntity);
               // Reads RewardEntity from the file; its four columns are compared as one set.
               TableInfo _existingRewardEntity = TableInfo.read(connection, "RewardEntity");
               if (!_infoRewardEntity.equals(_existingRewardEntity)) {
                  return new RoomOpenHelper.ValidationResult(false, androidx.activity.h_2.b("RewardEntity(com.brirevio.design.digital.businessadsmaker.data.db.entity.RewardEntity).\n Expected:\n", _infoRewardEntity, "\n Found:\n", _existingRewardEntity));
               } else {
                  HashMap<String, TableInfo.Column> _columnsDownloadedGraphicEntity = new HashMap<>(5);
                  TableInfo.Column _downloadedGraphicId = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
                  _columnsDownloadedGraphicEntity.put("id", _downloadedGraphicId);
                  TableInfo.Column _downloadedGraphicUrl = new TableInfo.Column("url", "TEXT", true, 0, null, 1);
                  _columnsDownloadedGraphicEntity.put("url", _downloadedGraphicUrl);
                  TableInfo.Column _downloadedGraphicPath = new TableInfo.Column("path", "TEXT", true, 0, null, 1);
                  _columnsDownloadedGraphicEntity.put("path", _downloadedGraphicPath);
                  TableInfo.Column _downloadedGraphicPathlist = new TableInfo.Column("pathlist", "TEXT", true, 0, null, 1);
                  _columnsDownloadedGraphicEntity.put("pathlist", _downloadedGraphicPathlist);
                  TableInfo.Column _downloadedGraphicDelay = new TableInfo.Column("delay", "INTEGER", true, 0, null, 1);
                  _columnsDownloadedGraphicEntity.put("delay", _downloadedGraphicDelay);
                  HashSet _foreignKeysDownloadedGraphicEntity = new HashSet(0);
                  HashSet<TableInfo.Index> _indicesDownloadedGraphicEntity = new HashSet<>(0);
                  TableInfo _infoDownloadedGraphicEntity = new TableInfo("DownloadedGraphicEntity", _columnsDownloadedGraphicEntity, _foreignKeysDownloadedGraphicEntity, _indicesDownloadedGraphicEntity);
                  // Reads DownloadedGraphicEntity, whose five columns (including pathlist and
                  // delay) must all be NOT NULL in the file.
                  TableInfo _existingDownloadedGraphicEntity = TableInfo.read(connection, "DownloadedGraphicEntity");
                  if (!_infoDownloadedGraphicEntity.equals(_existingDownloadedGraphicEntity)) {
                     return new RoomOpenHelper.ValidationResult(false, androidx.activity.h_2.b("DownloadedGraphicEntity(com.brirevio.design.digital.businessadsmaker.data.db.entity.DownloadedGraphicEntity).\n Expected:\n", _infoDownloadedGraphicEntity, "\n Found:\n", _existingDownloadedGraphicEntity));
                  } else {
                     HashMap<String, TableInfo.Column> _columnsSearchEntity = new HashMap<>(5);
                     TableInfo.Column _searchId = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
                     _columnsSearchEntity.put("id", _searchId);
                     TableInfo.Column _searchText = new TableInfo.Column("text", "TEXT", true, 0, null, 1);
                     _columnsSearchEntity.put("text", _searchText);
                     TableInfo.Column _searchResult = new TableInfo.Column("result", "INTEGER", true, 0, null, 1);
                     _columnsSearchEntity.put("result", _searchResult);
                     TableInfo.Column _searchSearchCount = new TableInfo.Column("search_count", "INTEGER", true, 0, null, 1);
                     _columnsSearchEntity.put("search_count", _searchSearchCount);
                     // SearchEntity.date passes false for NOT NULL, matching its CREATE column
                     // "date INTEGER" with no NOT NULL. The three other search tables pass true
                     // for date. If the CREATE for SearchEntity gained NOT NULL while this flag
                     // stayed false, a new file would fail validation at SearchEntity.
                     TableInfo.Column _searchDate = new TableInfo.Column("date", "INTEGER", false, 0, null, 1);
                     _columnsSearchEntity.put("date", _searchDate);
                     HashSet _foreignKeysSearchEntity = new HashSet(0);
                     HashSet<TableInfo.Index> _indicesSearchEntity = new HashSet<>(0);
                     TableInfo _infoSearchEntity = new TableInfo("SearchEntity", _columnsSearchEntity, _foreignKeysSearchEntity, _indicesSearchEntity);
                     TableInfo _existingSearchEntity = TableInfo.read(connection, "SearchEntity");
                     if (!_infoSearchEntity.equals(_existingSearchEntity)) {
                        return new RoomOpenHelper.ValidationResult(false, androidx.activity.h_2.b("SearchEntity(com.brirevio.design.digital.businessadsmaker.data.db.entity.SearchEntity).\n Expected:\n", _infoSearchEntity, "\n Found:\n", _existingSearchEntity));
                     } else {
                        HashMap<String, TableInfo.Column> _columnsRecentEntity = new HashMap<>(3);
                        TableInfo.Column _recentId = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
                        _columnsRecentEntity.put("id", _recentId);
                        TableInfo.Column _recentImage = new TableInfo.Column("image", "TEXT", true, 0, null, 1);
                        _columnsRecentEntity.put("image", _recentImage);
                        TableInfo.Column _recentTime = new TableInfo.Column("time", "INTEGER", true, 0, null, 1);
                        _columnsRecentEntity.put("time", _recentTime);
                        HashSet _foreignKeysRecentEntity = new HashSet(0);
                        HashSet<TableInfo.Index> _indicesRecentEntity = new HashSet<>(0);
                        TableInfo _infoRecentEntity = new TableInfo("RecentEntity", _columnsRecentEntity, _foreignKeysRecentEntity, _indicesRecentEntity);
                        // Reads RecentEntity, which has three columns: id, image and time.
                        TableInfo _existingRecentEntity = TableInfo.read(connection, "RecentEntity");
                        if (!_infoRecentEntity.equals(_existingRecentEntity)) {
                           return new RoomOpenHelper.ValidationResult(false, androidx.activity.h_2.b("RecentEntity(com.brirevio.design.digital.businessadsmaker.data.db.entity.RecentEntity).\n Expected:\n", _infoRecentEntity, "\n Found:\n", _existingRecentEntity));
                        } else {
                           HashMap<String, TableInfo.Column> _columnsRecentImageEntity = new HashMap<>(4);
                           TableInfo.Column _recentImageId = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
                           _columnsRecentImageEntity.put("id", _recentImageId);
                           TableInfo.Column _recentImageImage = new TableInfo.Column("image", "TEXT", true, 0, null, 1);
                           _columnsRecentImageEntity.put("image", _recentImageImage);
                           TableInfo.Column _recentImageType = new TableInfo.Column("type", "TEXT", true, 0, null, 1);
                           _columnsRecentImageEntity.put("type", _recentImageType);
                           TableInfo.Column _recentImageTime = new TableInfo.Column("time", "INTEGER", true, 0, null, 1);
                           _columnsRecentImageEntity.put("time", _recentImageTime);
                           HashSet _foreignKeysRecentImageEntity = new HashSet(0);
                           HashSet<TableInfo.Index> _indicesRecentImageEntity = new HashSet<>(0);
                           TableInfo _infoRecentImageEntity = new TableInfo("RecentImageEntity", _columnsRecentImageEntity, _foreignKeysRecentImageEntity, _indicesRecentImageEntity);
                           // Reads RecentImageEntity. It has the same columns as RecentEntity plus
                           // type, so each of the two tables must be checked against its own map.
                           TableInfo _existingRecentImageEntity = TableInfo.read(connection, "RecentImageEntity");
                           if (!_infoRecentImageEntity.equals(_existingRecentImageEntity)) {
                              return new RoomOpenHelper.ValidationResult(false, androidx.activity.h_2.b("RecentImageEntity(com.brirevio.design.digital.businessadsmaker.data.db.entity.RecentImageEntity).\n Expected:\n", _infoRecentImageEntity, "\n Found:\n", _existingRecentImageEntity));
                           } else {
                              // Capacity 18 matches HomeEntity's eighteen columns, the widest
                              // table in this schema.
                              HashMap<String, TableInfo.Column> _columnsHomeEntity = new HashMap<>(18);
                              TableInfo.Column _homeId = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
                              _columnsHomeEntity.put("id", _homeId);
                              TableInfo.Column _homePid = new TableInfo.Column("pid", "INTEGER", true, 0, null, 1);
                              _columnsHomeEntity.put("pid", _homePid);
                              TableInfo.Column _homeUid = new TableInfo.Column("uid", "INTEGER", true, 0, null, 1);
                              _columnsHomeEntity.put("uid", _homeUid);
                              TableInfo.Column _homeCategoryName = new TableInfo.Column("category_name", "TEXT", true, 0, null, 1);
                              _columnsHomeEntity.put("category_name", _homeCategoryName);
                              TableInfo.Column _homeSubcategoryName = new TableInfo.Column("subcategory_name", "TEXT", true, 0, null, 1);
                              _columnsHomeEntity.put("subcategory_name", _homeSubcategoryName);
                              // HomeEntity.date is nullable here, matching "date INTEGER" in the
                              // CREATE statement.
                              TableInfo.Column _homeDate = new TableInfo.Column("date", "INTEGER", false, 0, null, 1);
                              _columnsHomeEntity.put("date", _homeDate);
                              TableInfo.Column _homeType = new TableInfo.Column("type", "TEXT", true, 0, null, 1);
                              _columnsHomeEntity.put("type", _homeType);
                              TableInfo.Column _homeName = new TableInfo.Column("name", "TEXT", true, 0, null, 1);
                              _columnsHomeEntity.put("name", _homeName);
                              TableInfo.Column _homeImage = new TableInfo.Column("image", "TEXT", true, 0, null, 1);
                              _columnsHomeEntity.put("image", _homeImage);
                              TableInfo.Column _homeThumbImage = new TableInfo.Column("thumb_image", "TEXT", true, 0, null, 1);
                              _columnsHomeEntity.put("thumb_image", _homeThumbImage);
                              // category_thumb is the only TEXT column in HomeEntity that allows
                              // null, matching the CREATE column without NOT NULL.
                              TableInfo.Column _homeCategoryThumb = new TableInfo.Column("category_thumb", "TEXT", false, 0, null, 1);
                              _columnsHomeEntity.put("category_thumb", _homeCategoryThumb);
                              TableInfo.Column _homeIsPremium = new TableInfo.Column("is_premium", "INTEGER", true, 0, null, 1);
                              _columnsHomeEntity.put("is_premium", _homeIsPremium);
                              TableInfo.Column _homeCoins = new TableInfo.Column("coins", "INTEGER", true, 0, null, 1);
                              _columnsHomeEntity.put("coins", _homeCoins);
                              TableInfo.Column _homeZip = new TableInfo.Column("zip", "TEXT", true, 0, null, 1);
                              _columnsHomeEntity.put("zip", _homeZip);
                              TableInfo.Column _homeSize = new TableInfo.Column("size", "TEXT", true, 0, null, 1);
                              _columnsHomeEntity.put("size", _homeSize);
                              TableInfo.Column _homeKeyword = new TableInfo.Column("keyword", "TEXT", true, 0, null, 1);
                              _columnsHomeEntity.put("keyword", _homeKeyword);
                              TableInfo.Column _homeMainPosition = new TableInfo.Column("main_position", "INTEGER", true, 0, null, 1);
                              _columnsHomeEntity.put("main_position", _homeMainPosition);
                              TableInfo.Column _homeItemPosition = new TableInfo.Column("item_position", "INTEGER", true, 0, null, 1);
                              _columnsHomeEntity.put("item_position", _homeItemPosition);
                              HashSet _foreignKeysHomeEntity = new HashSet(0);
                              // HomeEntity is the only table expected to carry an index, so its
                              // set is sized for one entry.
                              HashSet<TableInfo.Index> _indicesHomeEntity = new HashSet<>(1);
                              // Expects a unique index named index_HomeEntity_uid on uid in
                              // ascending order. This must agree with the CREATE UNIQUE INDEX
                              // statement in createAllTables. Because the index is unique,
                              // inserting a second row with an existing uid fails with a
                              // constraint error unless the insert resolves the conflict.
                              TableInfo.Index _homeUidIndex = new TableInfo.Index("index_HomeEntity_uid", true, Arrays.asList("uid"), Arrays.asList("ASC"));
                              _indicesHomeEntity.add(_homeUidIndex);
                              TableInfo _infoHomeEntity = new TableInfo("HomeEntity", _columnsHomeEntity, _foreignKeysHomeEntity, _indicesHomeEntity);
                              // Reads HomeEntity, including its indices, so a missing or
                              // non-unique uid index fails the comparison.
                              TableInfo _existingHomeEntity = TableInfo.read(connection, "HomeEntity");
                              if (!_infoHomeEntity.equals(_existingHomeEntity)) {
                                 return new RoomOpenHelper.ValidationResult(false, androidx.activity.h_2.b("HomeEntity(com.brirevio.design.digital.businessadsmaker.data.db.entity.HomeEntity).\n Expected:\n", _infoHomeEntity, "\n Found:\n", _existingHomeEntity));
                              } else {
                                 HashMap<String, TableInfo.Column> _columnsGraphicsSearchEntity = new HashMap<>(5);
                                 TableInfo.Column _graphicsSearchId = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
                                 _columnsGraphicsSearchEntity.put("id", _graphicsSearchId);
                                 TableInfo.Column _graphicsSearchText = new TableInfo.Column("text", "TEXT", true, 0, null, 1);
                                 _columnsGraphicsSearchEntity.put("text", _graphicsSearchText);
                                 TableInfo.Column _graphicsSearchResult = new TableInfo.Column("result", "INTEGER", true, 0, null, 1);
                                 _columnsGraphicsSearchEntity.put("result", _graphicsSearchResult);
                                 TableInfo.Column _graphicsSearchSearchCount = new TableInfo.Column("search_count", "INTEGER", true, 0, null, 1);
                                 _columnsGraphicsSearchEntity.put("search_count", _graphicsSearchSearchCount);
                                 // In GraphicsSearchEntity, date is NOT NULL, unlike SearchEntity,
                                 // whose five columns otherwise match these.
                                 TableInfo.Column _graphicsSearchDate = new TableInfo.Column("date", "INTEGER", true, 0, null, 1);
                                 _columnsGraphicsSearchEntity.put("date", _graphicsSearchDate);
                                 HashSet _foreignKeysGraphicsSearchEntity = new HashSet(0);
                                 HashSet<TableInfo.Index> _indicesGraphicsSearchEntity = new HashSet<>(0);
                                 TableInfo _infoGraphicsSearchEntity = new TableInfo("GraphicsSearchEntity", _columnsGraphicsSearchEntity, _foreignKeysGraphicsSearchEntity, _indicesGraphicsSearchEntity);
                                 TableInfo _existingGraphicsSearchEntity = TableInfo.read(connection, "GraphicsSearchEntity");
                                 if (!_infoGraphicsSearchEntity.equals(_existingGraphicsSearchEntity)) {
                                    return new RoomOpenHelper.ValidationResult(false, androidx.activity.h_2.b("GraphicsSearchEntity(com.brirevio.design.digital.businessadsmaker.data.db.entity.GraphicsSearchEntity).\n Expected:\n", _infoGraphicsSearchEntity, "\n Found:\n", _existingGraphicsSearchEntity));
                                 } else {
                                    HashMap<String, TableInfo.Column> _columnsGifSearchEntity = new HashMap<>(5);
                                    TableInfo.Column _gifSearchId = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
                                    _columnsGifSearchEntity.put("id", _gifSearchId);
                                    TableInfo.Column _gifSearchText = new TableInfo.Column("text", "TEXT", true, 0, null, 1);
                                    _columnsGifSearchEntity.put("text", _gifSearchText);
                                    TableInfo.Column _gifSearchResult = new TableInfo.Column("result", "INTEGER", true, 0, null, 1);
                                    _columnsGifSearchEntity.put("result", _gifSearchResult);
                                    TableInfo.Column _gifSearchSearchCount = new TableInfo.Column("search_count", "INTEGER", true, 0, null, 1);
                                    _columnsGifSearchEntity.put("search_count", _gifSearchSearchCount);
                                    TableInfo.Column _gifSearchDate = new TableInfo.Column("date", "INTEGER", true, 0, null, 1);
                                    _columnsGifSearchEntity.put("date", _gifSearchDate);
                                    HashSet _foreignKeysGifSearchEntity = new HashSet(0);
                                    HashSet<TableInfo.Index> _indicesGifSearchEntity = new HashSet<>(0);
                                    TableInfo _infoGifSearchEntity = new TableInfo("GifSearchEntity", _columnsGifSearchEntity, _foreignKeysGifSearchEntity, _indicesGifSearchEntity);
                                    // Reads GifSearchEntity, which has the same column layout as
                                    // GraphicsSearchEntity and is checked separately under its own
                                    // name.
                                    TableInfo _existingGifSearchEntity = TableInfo.read(connection, "GifSearchEntity");
                                    if (!_infoGifSearchEntity.equals(_existingGifSearchEntity)) {
                                       return new RoomOpenHelper.ValidationResult(false, androidx.activity.h_2.b("GifSearchEntity(com.brirevio.design.digital.businessadsmaker.data.db.entity.GifSearchEntity).\n Expected:\n", _infoGifSearchEntity, "\n Found:\n", _existingGifSearchEntity));
                                    } else {
                                       HashMap<String, TableInfo.Column> _columnsBackgroundsSearchEntity = new HashMap<>(5);
                                       TableInfo.Column _backgroundsSearchId = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
                                       _columnsBackgroundsSearchEntity.put("id", _backgroundsSearchId);
                                       TableInfo.Column _backgroundsSearchText = new TableInfo.Column("text", "TEXT", true, 0, null, 1);
                                       _columnsBackgroundsSearchEntity.put("text", _backgroundsSearchText);
                                       TableInfo.Column _backgroundsSearchResult = new TableInfo.Column("result", "INTEGER", true, 0, null, 1);
                                       _columnsBackgroundsSearchEntity.put("result", _backgroundsSearchResult);
                                       TableInfo.Column _backgroundsSearchSearchCount = new TableInfo.Column("search_count", "INTEGER", true, 0, null, 1);
                                       _columnsBackgroundsSearchEntity.put("search_count", _backgroundsSearchSearchCount);
                                       TableInfo.Column _backgroundsSearchDate = new TableInfo.Column("date", "INTEGER", true, 0, null, 1);
                                       _columnsBackgroundsSearchEntity.put("date", _backgroundsSearchDate);
                                       HashSet _foreignKeysBackgroundsSearchEntity = new HashSet(0);
                                       HashSet<TableInfo.Index> _indicesBackgroundsSearchEntity = new HashSet<>(0);
                                       TableInfo _infoBackgroundsSearchEntity = new TableInfo("BackgroundsSearchEntity", _columnsBackgroundsSearchEntity, _foreignKeysBackgroundsSearchEntity, _indicesBackgroundsSearchEntity);
                                       // Reads BackgroundsSearchEntity, the last of the ten tables
                                       // in this chain.
                                       TableInfo _existingBackgroundsSearchEntity = TableInfo.read(connection, "BackgroundsSearchEntity");
                                       if (!_infoBackgroundsSearchEntity.equals(_existingBackgroundsSearchEntity)) {
                                          return new RoomOpenHelper.ValidationResult(false, androidx.activity.h_2.b("BackgroundsSearchEntity(com.brirevio.design.digital.businessadsmaker.data.db.entity.BackgroundsSearchEntity).\n Expected:\n", _infoBackgroundsSearchEntity, "\n Found:\n", _existingBackgroundsSearchEntity));
                                       } else {
                                          // Success with no message, reached only after all ten
                                          // tables matched in order.
                                          return new RoomOpenHelper.ValidationResult(true, null);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }, "cdf720030359b6b2520baccf79de6184", "dca109fe7bb3f26262813fab5b573482");
      // Only the context and the name are taken from the caller's configuration; the callback is
      // the RoomOpenHelper built above.
      Context _context = config.context;
      String _name = config.name;
      // A null context stops the build with IllegalArgumentException, before any helper is
      // created.
      if (_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      } else {
         // The name is passed through unchanged. The fourth argument is false, and the callback is
         // the RoomOpenHelper that runs the delegate steps above.
         SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
         // The factory in the DatabaseConfiguration decides which SupportSQLiteOpenHelper
         // implementation is returned; this class only supplies its configuration.
         return config.sqliteOpenHelperFactory.create(_sqliteConfig);
      }
   }

   /**
    * Returns the SearchHistoryDao, creating a SearchDaoImpl on the first call. It uses
    * double-checked locking: a fast unlocked read, then a second check inside synchronized(this).
    * That way two threads racing on the first call still get one shared instance.
    */
   @Override
   public final SearchHistoryDao getGraphicDao() {
      // Fast path: once the field is set, no lock is taken.
      if (this._graphicDao != null) {
         return this._graphicDao;
      } else {
         // The lock on this database object is shared by all seven getters, so first-time creation
         // of different DAOs is serialized.
         synchronized(this) {
            // Checked again under the lock because another thread may have created the instance
            // between the unlocked read and entering this block.
            if (this._graphicDao == null) {
               this._graphicDao = new SearchDaoImpl(this);
            }

            return this._graphicDao;
         }
      }
   }

   /**
    * Returns the single RecentImageDao_Impl for this database, using the same double-checked
    * pattern as getGraphicDao.
    */
   @Override
   public final RecentImageDao getRecentImageDao() {
      if (this._recentImageDao != null) {
         return this._recentImageDao;
      } else {
         synchronized(this) {
            if (this._recentImageDao == null) {
               this._recentImageDao = new RecentImageDao_Impl(this);
            }

            return this._recentImageDao;
         }
      }
   }

   /**
    * Returns the single ExtraDao_Impl. It is created on first use with this database and reused
    * afterward.
    */
   @Override
   public final ExtraDao getExtraDao() {
      if (this._extraDao != null) {
         return this._extraDao;
      } else {
         synchronized(this) {
            if (this._extraDao == null) {
               this._extraDao = new ExtraDao_Impl(this);
            }

            return this._extraDao;
         }
      }
   }

   /**
    * Returns a GifSearchDao_Impl, stored in _recentDao. Callers that hold the returned value share
    * one instance.
    */
   @Override
   public final GifSearchDao getRecentDao() {
      if (this._recentDao != null) {
         return this._recentDao;
      } else {
         synchronized(this) {
            if (this._recentDao == null) {
               this._recentDao = new GifSearchDao_Impl(this);
            }

            return this._recentDao;
         }
      }
   }

   /**
    * Returns the single GraphicsSearchDao_Impl, created under the lock on this object on first
    * use.
    */
   @Override
   public final GraphicsSearchDao getGraphicsSearchDao() {
      if (this._graphicsSearchDao != null) {
         return this._graphicsSearchDao;
      } else {
         synchronized(this) {
            if (this._graphicsSearchDao == null) {
               this._graphicsSearchDao = new GraphicsSearchDao_Impl(this);
            }

            return this._graphicsSearchDao;
         }
      }
   }

   /**
    * Returns a VideoDaoImpl as VideoDao, cached in the field named _searchDao.
    */
   @Override
   public final VideoDao getSearchDao() {
      if (this._searchDao != null) {
         return this._searchDao;
      } else {
         synchronized(this) {
            if (this._searchDao == null) {
               this._searchDao = new VideoDaoImpl(this);
            }

            return this._searchDao;
         }
      }
   }

   /**
    * Returns a StickerGifDao_Impl as StickerGifDao, cached in the field named _savedVideoDao.
    */
   @Override
   public final StickerGifDao getSavedVideoDao() {
      if (this._savedVideoDao != null) {
         return this._savedVideoDao;
      } else {
         synchronized(this) {
            if (this._savedVideoDao == null) {
               this._savedVideoDao = new StickerGifDao_Impl(this);
            }

            return this._savedVideoDao;
         }
      }
   }

   /**
    * Tells Room which type converters each listed type needs. Every one of the nine entries maps
    * to an empty list, so none of these types needs a converter. Adding a converter to one of them
    * means replacing its empty list with the converter classes.
    */
   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // A new mutable map is built on each call, so callers that change it do not affect later
      // calls.
      HashMap<Class<?>, List<Class<?>>> _dependencies = new HashMap<>();
      Class<VideoDao> _videoDaoType = VideoDao.class;
      // Collections.emptyList is immutable, so a caller cannot add converters to this entry.
      List<Class<?>> _videoDaoConverters = Collections.emptyList();
      _dependencies.put(_videoDaoType, _videoDaoConverters);
      Class<CacheDao> _cacheDaoType = CacheDao.class;
      List<Class<?>> _cacheDaoConverters = Collections.emptyList();
      _dependencies.put(_cacheDaoType, _cacheDaoConverters);
      Class<StickerGifDao> _stickerGifDaoType = StickerGifDao.class;
      List<Class<?>> _stickerGifDaoConverters = Collections.emptyList();
      _dependencies.put(_stickerGifDaoType, _stickerGifDaoConverters);
      Class<SearchHistoryDao> _searchHistoryDaoType = SearchHistoryDao.class;
      List<Class<?>> _searchHistoryDaoConverters = Collections.emptyList();
      _dependencies.put(_searchHistoryDaoType, _searchHistoryDaoConverters);
      Class<ImagePickerAdapter> _imagePickerAdapterType = ImagePickerAdapter.class;
      List<Class<?>> _imagePickerAdapterConverters = Collections.emptyList();
      _dependencies.put(_imagePickerAdapterType, _imagePickerAdapterConverters);
      Class<RecentImageDao> _recentImageDaoType = RecentImageDao.class;
      List<Class<?>> _recentImageDaoConverters = Collections.emptyList();
      _dependencies.put(_recentImageDaoType, _recentImageDaoConverters);
      Class<GraphicsSearchDao> _graphicsSearchDaoType = GraphicsSearchDao.class;
      List<Class<?>> _graphicsSearchDaoConverters = Collections.emptyList();
      _dependencies.put(_graphicsSearchDaoType, _graphicsSearchDaoConverters);
      Class<GifSearchDao> _gifSearchDaoType = GifSearchDao.class;
      List<Class<?>> _gifSearchDaoConverters = Collections.emptyList();
      _dependencies.put(_gifSearchDaoType, _gifSearchDaoConverters);
      Class<ExtraDao> _extraDaoType = ExtraDao.class;
      List<Class<?>> _extraDaoConverters = Collections.emptyList();
      _dependencies.put(_extraDaoType, _extraDaoConverters);
      return _dependencies;
   }

   /**
    * Returns the migrations listed for this database, which is an empty list here.
    */
   @Override
   public final List<Migration> f() {
      // A zero-length array gives an empty list. Arrays.asList produces a fixed-size list, so
      // callers cannot add to the returned list.
      Migration[] _migrations = new Migration[0];
      return Arrays.asList(_migrations);
   }

   /**
    * Returns the auto-migration spec classes this database needs; the set is empty because none
    * are declared.
    */
   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // A new empty HashSet is returned on each call, and since it is mutable, callers can change
      // it without affecting later calls.
      HashSet<Class<? extends AutoMigrationSpec>> _typesSet = new HashSet<>();
      return _typesSet;
   }
}
