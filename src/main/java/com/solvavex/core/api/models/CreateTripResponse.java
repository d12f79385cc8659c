/*
 * Gson fills the single field from the "data" key of the trip creation reply, and it stays null
 * when that key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to creating a trip.
 */
public class CreateTripResponse {

    @SerializedName("data")
    @Expose
    private CreateTripData data;

    public CreateTripData getData() {
        return data;
    }
}
