package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the vessels list (one page).
 */
public class GetVesselsListResponse {

    @SerializedName("data")
    @Expose
    private VesselListData data;

    public VesselListData getData() {
        return data;
    }
}
