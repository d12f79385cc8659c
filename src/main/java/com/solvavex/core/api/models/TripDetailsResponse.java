/*
 * Maps the trip details reply; the trip sits under "data" and is null when that key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the trip details call.
 */
public class TripDetailsResponse {

    @SerializedName("data")
    @Expose
    private TripModel data;

    public TripModel getData() {
        return data;
    }
}
