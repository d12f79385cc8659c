/*
 * Gson maps the "code" and "name" keys into two read-only fields, either of which stays null when
 * its key is missing. Being Serializable, the whole object can be written with Java serialization.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A currency: its code (e.g. "AED") and name.
 */
public class CurrencyModel implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
