/*
 * Country serves two roles: Gson fills its keyed fields from the server's JSON, and Room maps it
 * to rows of the country table through the @ColumnInfo names. Every field has a getter and a
 * setter, which either library can use. Two fields belong to one side only: countryType has a
 * column but no JSON key, and isoCode has a JSON key but no @ColumnInfo.
 */
package com.solvavex.core.api.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A country from the server's country list, also stored as a row of the `country` table.
 * tableid is the local key; countryType records which list ("countries" or "other_countries")
 * the row came from.
 */
@Entity(tableName = "country")
public class Country implements Serializable {

    /**
     * With autoGenerate, Room treats a tableid of 0 as unset on insert and assigns the next key. A
     * Country parsed from JSON has tableid 0, so it gets a fresh row each time it is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "tableid")
    private int tableid;

    /**
     * The server's id, stored as a plain column. It is not the key, and the entity declares no
     * unique index on it, so two rows may hold the same id.
     */
    @SerializedName("id")
    @Expose
    @ColumnInfo(name = "id")
    private int id;

    @SerializedName("name")
    @Expose
    @ColumnInfo(name = "name")
    private String name;

    @SerializedName("isd_code")
    @Expose
    @ColumnInfo(name = "isd_code")
    private String isdCode;

    @SerializedName("code")
    @Expose
    @ColumnInfo(name = "code")
    private String code;

    @SerializedName("icon")
    @Expose
    @ColumnInfo(name = "icon")
    private String icon;

    @SerializedName("fars_name")
    @Expose
    @ColumnInfo(name = "fars_name")
    private String farsName;

    @SerializedName("arab_name")
    @Expose
    @ColumnInfo(name = "arab_name")
    private String arabName;

    @ColumnInfo(name = "country_type")
    private String countryType;

    /**
     * Room still persists this field, in a column named after it, because it has a getter and a
     * setter.
     */
    @SerializedName("iso_code")
    @Expose
    private String isoCode;

    public int getTableid() {
        return tableid;
    }

    public void setTableid(int tableid) {
        this.tableid = tableid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFarsName() {
        return farsName;
    }

    public void setFarsName(String farsName) {
        this.farsName = farsName;
    }

    public String getArabName() {
        return arabName;
    }

    public void setArabName(String arabName) {
        this.arabName = arabName;
    }

    public String getCountryType() {
        return countryType;
    }

    public void setCountryType(String countryType) {
        this.countryType = countryType;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }
}
