/*
 * Gson fills code, name and the nested "cargo_types" array, parsing each element as a CargoType.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A cargo category and the cargo types under it.
 */
public class CargoCategory implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The getter returns this list itself, not a copy; it is null when the key is absent.
     */
    @SerializedName("cargo_types")
    @Expose
    private List<CargoType> cargoTypes;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CargoType> getCargoTypes() {
        return cargoTypes;
    }
}
