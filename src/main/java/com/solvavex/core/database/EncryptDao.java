/*
 * Declares the Encrypt table operations: insert one row of encrypted bytes and iv, delete every
 * row, and read all rows back.
 */
package com.solvavex.core.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.solvavex.core.api.models.EncryptModel;

import java.util.List;

@Dao
public interface EncryptDao {

    @Transaction
    @Insert
    void insert(EncryptModel encryptModel);

    @Transaction
    @Query("DELETE FROM Encrypt")
    void delete();

    @Query("SELECT * FROM Encrypt")
    List<EncryptModel> getAll();

}
