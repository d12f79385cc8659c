/*
 * Holds one booked period of a vessel as two raw strings; it is Serializable so that a serialized
 * VesselData can carry its list of these.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A period in which a vessel is already scheduled.
 */
public class ScheduledDate implements Serializable {

    /**
     * Kept exactly as received; nothing here parses the dates or checks that start comes before
     * end.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
