package app.searchhistory.dao;

import androidx.room.Dao;

/**
 * Downloaded stickers, gifs and videos (getSavedVideoDao). Its queries belong to the store and
 * editor parts that use them.
 */
@Dao
public interface StickerGifDao {
}
