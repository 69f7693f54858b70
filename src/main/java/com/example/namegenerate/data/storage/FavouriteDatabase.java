/*
 * Room database of favourite names, with one shared instance that is built on first use.
 */
package com.example.namegenerate.data.storage;

import androidx.room.RoomDatabase;

public abstract class FavouriteDatabase extends RoomDatabase {
    public static FavouriteDatabase instance;
    public abstract FavouriteDao favouriteDao();

    /** The app's favourites database, opened on first use. */
    public static synchronized FavouriteDatabase getInstance(android.content.Context context) {
        // Being synchronized with a null check, this builds the instance once per process; the
        // application context keeps no Activity alive.
        if (instance == null) {
            instance = androidx.room.Room.databaseBuilder(context.getApplicationContext(), FavouriteDatabase.class, "favourite_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

}
