package com.example.namegenerate.data.storage;

import androidx.room.RoomDatabase;
import dao.FavouriteDao;

/**
 * Room database exposing a single DAO. FavouriteDatabase_Impl is its concrete subclass.
 */
public abstract class FavouriteDatabase extends RoomDatabase {
    public static FavouriteDatabase instance;
    public abstract FavouriteDao favouriteDao();

}
