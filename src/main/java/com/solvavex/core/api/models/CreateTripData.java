package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" block of a create-trip reply: the id of the new trip.
 */
public class CreateTripData {

    @SerializedName("trip_id")
    @Expose
    private Integer tripId;

    public Integer getTripId() {
        return tripId;
    }
}
