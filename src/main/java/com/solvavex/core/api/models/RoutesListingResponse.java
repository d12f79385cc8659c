/*
 * Maps the routes list reply; getData returns null when the JSON has no "data" key.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the routes list.
 */
public class RoutesListingResponse {

    @SerializedName("data")
    @Expose
    private RoutesListData data;

    public RoutesListData getData() {
        return data;
    }
}
