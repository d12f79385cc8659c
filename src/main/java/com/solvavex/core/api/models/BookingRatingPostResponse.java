/*
 * Gson reads the reply's "data" object into a BaseResponseDataModel; getData returns null when the
 * reply has none.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to posting a booking rating.
 */
public class BookingRatingPostResponse {

    @SerializedName("data")
    @Expose
    private BaseResponseDataModel data;

    public BaseResponseDataModel getData() {
        return data;
    }
}
