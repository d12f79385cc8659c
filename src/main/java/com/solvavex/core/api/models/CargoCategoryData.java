/*
 * Holds the list of cargo categories read from the cargo_categories key; the list starts null and
 * stays null if the key is missing, so callers must check before iterating.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CargoCategoryData {
    @SerializedName("cargo_categories")
    @Expose
    private List<CargoCategory> cargoCategories = null;

    public List<CargoCategory> getCargoCategories() {
        return cargoCategories;
    }

    public void setCargoCategories(List<CargoCategory> cargoCategories) {
        this.cargoCategories = cargoCategories;
    }
}
