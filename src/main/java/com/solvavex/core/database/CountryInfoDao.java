/*
 * Declares the operations on the country table: inserts, delete by entity, LIKE lookups on
 * country_type and a row count. CountryInfoDao_Impl carries them out.
 */
package com.solvavex.core.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.solvavex.core.api.models.Country;

import java.util.List;

@Dao
public interface CountryInfoDao {

    @Transaction
    @Insert
    public void insertAll(List<Country> users);

    @Transaction
    @Insert
    public void insert(Country object);

    @Delete
    void delete(Country country);

    /**
     * countryType is used as a LIKE pattern, so callers may pass % or _ wildcards.
     */
    @Query("SELECT * FROM country WHERE country_type LIKE :countryType")
    public List<Country> getCountry(String countryType);

    @Query("SELECT COUNT(*) from country")
    abstract int countWeatherInfos();

    @Query("SELECT * FROM country where country_type LIKE  :query")
    Country findByName(String query);
}
