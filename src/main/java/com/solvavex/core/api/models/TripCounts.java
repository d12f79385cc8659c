/*
 * Holds three trip tallies decoded from JSON under past_trips, scheduled_trips and active_trips,
 * and implements Serializable. Each is a boxed Integer, so a count missing from the reply reads
 * back as null rather than 0, and callers that unbox it must check first.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripCounts implements Serializable {

    @SerializedName("past_trips")
    @Expose
    private Integer pastTrips;
    @SerializedName("scheduled_trips")
    @Expose
    private Integer scheduledTrips;
    @SerializedName("active_trips")
    @Expose
    private Integer activeTrips;

    public Integer getPastTrips() {
        return pastTrips;
    }

    public void setPastTrips(Integer pastTrips) {
        this.pastTrips = pastTrips;
    }

    public Integer getScheduledTrips() {
        return scheduledTrips;
    }

    public void setScheduledTrips(Integer scheduledTrips) {
        this.scheduledTrips = scheduledTrips;
    }

    public Integer getActiveTrips() {
        return activeTrips;
    }

    public void setActiveTrips(Integer activeTrips) {
        this.activeTrips = activeTrips;
    }
}
