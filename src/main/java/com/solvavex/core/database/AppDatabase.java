package com.solvavex.core.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.EncryptModel;

/**
 * The app's Room database: the cached countries and the encrypted access token. AppDatabase_Impl
 * beside it is Room's generated implementation, at schema version 2.
 */
@Database(entities = {Country.class, EncryptModel.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "dhowber_database";
    private static AppDatabase instance;

    public abstract CountryInfoDao countryDao();

    public abstract EncryptDao encryptDao();

    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
