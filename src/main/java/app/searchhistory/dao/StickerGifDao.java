/*
 * Room access to the download cache. findByUrl, findByName and getStickerGifByName run the same
 * query on the name column, and findByPath and getByPath run the same query on path. insert,
 * insertAll and insertStickerGifs are the same REPLACE insert. Each lookup returns the first
 * matching row, or null.
 */
package app.searchhistory.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.searchhistory.entity.StickerGifEntity;

/**
 * Downloaded stickers, gifs and videos (getSavedVideoDao): looked up by source URL (name) or local
 * path before a download, stored after it.
 */
@Dao
public interface StickerGifDao {
    @Query("SELECT * FROM StickerGifEntity WHERE name = :url LIMIT 1")
    StickerGifEntity findByUrl(String url);

    @Query("SELECT * FROM StickerGifEntity WHERE name = :name LIMIT 1")
    StickerGifEntity findByName(String name);

    @Query("SELECT * FROM StickerGifEntity WHERE name = :name LIMIT 1")
    StickerGifEntity getStickerGifByName(String name);

    @Query("SELECT * FROM StickerGifEntity WHERE path = :path LIMIT 1")
    StickerGifEntity findByPath(String path);

    @Query("SELECT * FROM StickerGifEntity WHERE path = :path LIMIT 1")
    StickerGifEntity getByPath(String path);

    /**
     * REPLACE overwrites a row with the same primary key; an entity with id 0 is treated as new
     * and gets a generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StickerGifEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(StickerGifEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStickerGifs(StickerGifEntity... entities);

    @Delete
    void delete(StickerGifEntity entity);
}
