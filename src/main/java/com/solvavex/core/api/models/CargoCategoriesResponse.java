/*
 * Gson reads the reply's "data" object into a CargoCategoryData; getData returns null when the
 * reply lacks it.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the cargo category list.
 */
public class CargoCategoriesResponse {

    @SerializedName("data")
    @Expose
    private CargoCategoryData data;

    public CargoCategoryData getData() {
        return data;
    }
}
