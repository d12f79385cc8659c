/*
 * Maps the vessel details reply; the detail block sits under "data" and is null if that key is
 * missing.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the vessel details call.
 */
public class VesselDetailResponse {

    @SerializedName("data")
    @Expose
    private VesselDetailData data;

    public VesselDetailData getData() {
        return data;
    }
}
