/*
 * Holds one trip as exchanged in JSON through Gson, with each field's @SerializedName giving its
 * wire key, so Java names can differ from the keys without changing the payload. Gson fills the
 * nested vessel, captain, status, segment list and booking list from their own classes. The
 * getters and setters only read and write fields, with no checks or conversion. Equality and
 * hashing rest on id alone, so two instances with the same id count as the same trip in sets and
 * maps even when every other field differs.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance pass through Java serialisation. That succeeds only
 * if every non-null nested object (vessel, captain, status and the list elements) is itself
 * serializable.
 */
public class TripModel implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cancelled_by")
    @Expose
    private String cancelledBy;
    @SerializedName("completed_dttm")
    @Expose
    private String completedDttm;
    @SerializedName("cancelled_dttm")
    @Expose
    private String cancelledDttm;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * Boxed Boolean, so an absent or null JSON value stays null rather than becoming false.
     * getChartering and getIsChartering both read this one field, and setChartering and
     * setIsChartering both write it.
     */
    @SerializedName("is_chartering")
    @Expose
    private Boolean isChartering;
    @SerializedName("vessel")
    @Expose
    private VesselData vessel;
    @SerializedName("captain")
    @Expose
    private CaptainDetailsModel captain;
    @SerializedName("status")
    @Expose
    private StatusModel status;
    /**
     * Starts as null, not an empty list, so getTripSegments returns null whenever the payload
     * lacks trip_segments or sends null; callers that iterate it must check first.
     */
    @SerializedName("trip_segments")
    @Expose
    private List<TripSegmentsModel> tripSegments = null;
    @SerializedName("created_dttm")
    @Expose
    private String createdDttm;
    /**
     * Primitive int, so a missing key leaves 0, and Gson rejects a non-integral number such as
     * 12.5 here. total_capacity below is a Double that accepts fractions and can be null.
     */
    @SerializedName("capacity")
    @Expose
    private int capacity;
    @SerializedName("total_capacity")
    @Expose
    private Double totalCapacity;
    @SerializedName("total_earnings")
    @Expose
    private Double totalEarnings;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("location_name")
    @Expose
    private String locationName;

    /**
     * Coordinates are kept as the strings received; nothing here parses them, so callers must
     * convert them and handle empty or malformed values.
     */
    @SerializedName("last_shared_lat")
    @Expose
    private String lastSharedLat;

    @SerializedName("last_shared_long")
    @Expose
    private String lastSharedLong;

    /**
     * The Java name differs from the wire key booking_details; like tripSegments, it starts as
     * null rather than empty.
     */
    @SerializedName("booking_details")
    @Expose
    private List<BookingModel> bookings = null;

    @SerializedName("last_location_shared_time")
    @Expose
    private String lastLocationSharedTime;

    @SerializedName("planned_source_available_dttm")
    @Expose
    private String plannedSourceAvailabeDttm;

    @SerializedName("planned_source_departure_dttm")
    @Expose
    private String plannedSourceDeparturDttm;

    /**
     * Boxed, so a tolerance missing from the payload reads as null rather than 0; the min and max
     * pair is stored with no ordering check.
     */
    @SerializedName("min_tolerance_value")
    @Expose
    private Integer minTolerance;

    @SerializedName("max_tolerance_value")
    @Expose
    private Integer maxTolerance;

    public String getLastLocationSharedTime() {
        return lastLocationSharedTime;
    }

    public void setLastLocationSharedTime(String lastLocationSharedTime) {
        this.lastLocationSharedTime = lastLocationSharedTime;
    }

    public Boolean getChartering() {
        return isChartering;
    }

    public void setChartering(Boolean chartering) {
        isChartering = chartering;
    }

    public String getLastSharedLat() {
        return lastSharedLat;
    }

    public void setLastSharedLat(String lastSharedLat) {
        this.lastSharedLat = lastSharedLat;
    }

    public String getLastSharedLong() {
        return lastSharedLong;
    }

    public void setLastSharedLong(String lastSharedLong) {
        this.lastSharedLong = lastSharedLong;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(Double totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public Double getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(Double totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public List<BookingModel> getBookings() {
        return bookings;
    }

    public void setBookings(List<BookingModel> bookings) {
        this.bookings = bookings;
    }
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public VesselData getVessel() {
        return vessel;
    }

    public void setVessel(VesselData vessel) {
        this.vessel = vessel;
    }

    public CaptainDetailsModel getCaptain() {
        return captain;
    }

    public void setCaptain(CaptainDetailsModel captain) {
        this.captain = captain;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

    public List<TripSegmentsModel> getTripSegments() {
        return tripSegments;
    }

    public void setTripSegments(List<TripSegmentsModel> tripSegments) {
        this.tripSegments = tripSegments;
    }

    public String getCreatedDttm() {
        return createdDttm;
    }

    public void setCreatedDttm(String createdDttm) {
        this.createdDttm = createdDttm;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCancelledBy() {
        return cancelledBy;
    }

    public void setCancelledBy(String cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

    public String getCompletedDttm() {
        return completedDttm;
    }

    public void setCompletedDttm(String completedDttm) {
        this.completedDttm = completedDttm;
    }

    public String getCancelledDttm() {
        return cancelledDttm;
    }

    public void setCancelledDttm(String cancelledDttm) {
        this.cancelledDttm = cancelledDttm;
    }

    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }


    @Override
    public int hashCode() {
        // Null and 0 both hash to 0, matching equals, which treats them as the same id; any other
        // id is its own hash, so id 42 hashes to 42.
        return id == null || id == 0 ? 0 : id;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false before this object's id is
        // touched.
        if (!(obj instanceof TripModel)) {
            return false;
        }
        // A missing id is normalised to 0 on both sides before comparing
        if (id == null) {
            // The normalisation writes back into the fields, so after an equals call that reaches
            // this point, getId on either object returns 0 where it returned null before.
            id = 0;
        }
        TripModel model = (TripModel) obj;
        if (model.id == null) {
            model.id = 0;
        }
        // Integer.equals compares values, not references, so separately boxed ids of 1000 still
        // match; a trip with id null equals one with id 0.
        return id.equals(model.id);
    }

    public String getPlannedSourceAvailabeDttm() {
        return plannedSourceAvailabeDttm;
    }

    public void setPlannedSourceAvailabeDttm(String plannedSourceAvailabeDttm) {
        this.plannedSourceAvailabeDttm = plannedSourceAvailabeDttm;
    }

    public String getPlannedSourceDeparturDttm() {
        return plannedSourceDeparturDttm;
    }

    public void setPlannedSourceDeparturDttm(String plannedSourceDeparturDttm) {
        this.plannedSourceDeparturDttm = plannedSourceDeparturDttm;
    }

    public Integer getMinTolerance() {
        return minTolerance;
    }

    public void setMinTolerance(Integer minTolerance) {
        this.minTolerance = minTolerance;
    }

    public Integer getMaxTolerance() {
        return maxTolerance;
    }

    public void setMaxTolerance(Integer maxTolerance) {
        this.maxTolerance = maxTolerance;
    }
}
