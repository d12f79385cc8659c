/*
 * Write-only body carrying the scanned code and the ids it is checked against, each filled by its
 * own setter.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A scanned booking code, with the trip or booking it is checked against.
 */
public class BookingScanRequest {

    @SerializedName("unique_code")
    @Expose
    private String uniqueCode;

    /**
     * Both ids are boxed, so either can be left null and, with Gson's defaults, dropped from the
     * body.
     */
    @SerializedName("trip_id")
    @Expose
    private Integer tripId;

    @SerializedName("booking_id")
    @Expose
    private Integer bookingId;

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }
}
