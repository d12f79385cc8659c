/*
 * Pairs a booking id with a flag saying whether a rating is still pending for it, both read from
 * JSON.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingStatus {

    @SerializedName("booking_id")
    @Expose
    private Integer bookingId;

    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public boolean getPendingStatus() {
        return pendingStatus;
    }

    public void setPendingStatus(boolean pendingStatus) {
        this.pendingStatus = pendingStatus;
    }

    /**
     * Declared after its accessors, and field order does not affect Gson mapping. A missing
     * pending_rating key reads as false.
     */
    @SerializedName("pending_rating")
    @Expose
    private boolean pendingStatus;
}
