/*
 * Summary view of a vessel read by Gson, holding a name, an image, scheduled dates, a count, a
 * capacity, a rating and a chartering flag, with plain accessors.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VesselDetails implements Serializable {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("vessel_name")
    @Expose
    private String vesselName;
    @SerializedName("vessel_image")
    @Expose
    private String vesselImage;
    /**
     * The field name scheduled differs from its key scheduled_dates; only the annotation value
     * decides which key is read.
     */
    @SerializedName("scheduled_dates")
    @Expose
    private List<ScheduledDate> scheduled;

    /**
     * Primitive long: Gson accepts a whole number such as 40 or 40.0 here, but a fractional value
     * such as 40.5 makes parsing fail with JsonSyntaxException. A missing key leaves 0.
     */
    @SerializedName("capacity")
    @Expose
    private long capacity;

    @SerializedName("rating")
    @Expose
    private float ratings;

    /**
     * Read from is_chartering into a primitive, so a missing or null key gives false.
     */
    @SerializedName("is_chartering")
    @Expose
    private boolean isChartering;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getVesselImage() {
        return vesselImage;
    }

    public void setVesselImage(String vesselImage) {
        this.vesselImage = vesselImage;
    }

    public List<ScheduledDate> getScheduled() {
        return scheduled;
    }

    public void setScheduled(List<ScheduledDate> scheduled) {
        this.scheduled = scheduled;
    }

    public long getCapacity() {
        return capacity;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public float getRatings() {
        return ratings;
    }

    public void setRatings(float ratings) {
        this.ratings = ratings;
    }

    public boolean isChartering() {
        return isChartering;
    }

    public void setChartering(boolean chartering) {
        isChartering = chartering;
    }

}
