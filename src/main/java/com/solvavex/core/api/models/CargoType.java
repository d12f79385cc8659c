/*
 * Gson fills code and name from a cargo type object, such as each element of a category's
 * "cargo_types"; only getters exist.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A cargo type.
 */
public class CargoType implements Serializable {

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
