package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the trips list (one page, or only counts).
 */
public class TripsListResponse {

    @SerializedName("data")
    @Expose
    private TripsListData data;

    public TripsListData getData() {
        return data;
    }
}
