/*
 * Room maps this entity to the Encrypt table through its getters and setters, storing both byte
 * arrays as BLOB columns. A stored value can only be decrypted when its ciphertext and its IV are
 * read back together.
 */
package com.solvavex.core.api.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the `Encrypt` table: the encrypted bytes and their IV, keyed by _id.
 */
@Entity(tableName = "Encrypt")
public class EncryptModel {

    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int id;

    @ColumnInfo(name = "encrypt")
    private byte[] encrypt;

    @ColumnInfo(name = "iv")
    private byte[] iv;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public byte[] getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(byte[] encrypt) {
        this.encrypt = encrypt;
    }

    public byte[] getIv() {
        return iv;
    }

    public void setIv(byte[] iv) {
        this.iv = iv;
    }
}
