/*
 * Models one trip as decoded from JSON: its vessel, captain, status, segment list and last shared
 * location, plus three fields that have no JSON key (a selection flag, cargo details and a search
 * request). The derived getters all read the first trip segment. The rate getters truncate its
 * per-ton rates, and the date getters turn its timestamp strings into Date objects through Utils,
 * asking ApiUtils which timestamp applies to the current status code. Identity in collections
 * rests on the id alone, with hashCode and equals both treating a null id as 0.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvavex.core.api.request.CargoDetailsRequest;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Trip implements Serializable {

    @SerializedName("tenancy")
    @Expose
    private String tenancy;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("vessel")
    @Expose
    private Vessel vessel;



    @SerializedName("captain")
    @Expose
    private Captain captain;
    @SerializedName("status")
    @Expose
    private Status status;
    @SerializedName("created_dttm")
    @Expose
    private String createdDttm;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * Starts as null, not as an empty list. The date getters guard against that, but getMinRate
     * and getMaxRate do not.
     */
    @SerializedName("trip_segments")
    @Expose
    private List<TripSegment> tripSegments = null;
    @SerializedName("completed_dttm")
    @Expose
    private String completedDttm;

    @SerializedName("is_chartering")
    @Expose
    private Boolean isChartering;
    @SerializedName("number_user_negotiating")
    @Expose
    private Integer numberUserNegotiating;
    @SerializedName("number_user_booked")
    @Expose
    private Integer numberUserBooked;


    @SerializedName("last_shared_lat")
    @Expose
    private String lastSharedLat;
    @SerializedName("last_shared_long")
    @Expose
    private String lastSharedLong;



    @SerializedName("location_name")
    @Expose
    private String locationName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("last_location_shared_time")
    @Expose
    private String lastLocationSharedTime;

    /**
     * These are primitive doubles, so an absent tolerance key leaves 0.0 rather than null.
     */
    @SerializedName("min_tolerance_value")
    @Expose
    private double minTolerance;


    @SerializedName("max_tolerance_value")
    @Expose
    private double maxTolerance;

    @SerializedName("currency")
    @Expose
    private Currency currency;

    @SerializedName("rating")
    @Expose
    private Float rating;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;
    private CargoDetailsRequest cargoDetailsRequest;

    public SearchRequest getSearchRequest() {
        return searchRequest;
    }

    public void setSearchRequest(SearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    private SearchRequest searchRequest;

    public String getTenancy() {
        return tenancy;
    }

    public void setTenancy(String tenancy) {
        this.tenancy = tenancy;
    }

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }



    /**
     * Returns the id itself, or 0 when it is null, matching equals so that two trips that compare
     * equal always share a hash code. For example, trips with ids null and 0 are equal and both
     * hash to 0.
     */
    @Override
    public int hashCode() {
        if (id == null) {
            return 0;
        }
        return id;
    }

    // A missing id on either trip is replaced by 0 before comparing.
    @Override
    public boolean equals(Object obj) {
        // A null id on either trip is compared as 0 in a local value; neither trip is changed.
        Integer ownId = id == null ? 0 : id;
        // The cast comes before any check, so obj must be a non-null Trip. Any other type raises
        // ClassCastException, and null raises NullPointerException when trip.id is read.
        Trip trip = (Trip) obj;
        Integer otherId = trip.id == null ? 0 : trip.id;
        return ownId.equals(otherId);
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

    public String getLastLocationSharedTime() {
        return lastLocationSharedTime;
    }

    public void setLastLocationSharedTime(String lastLocationSharedTime) {
        this.lastLocationSharedTime = lastLocationSharedTime;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Vessel getVessel() {
        return vessel;
    }

    public void setVessel(Vessel vessel) {
        this.vessel = vessel;
    }

    public Captain getCaptain() {
        return captain;
    }

    public void setCaptain(Captain captain) {
        this.captain = captain;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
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

    public List<TripSegment> getTripSegments() {
        return tripSegments;
    }

    public void setTripSegments(List<TripSegment> tripSegments) {
        this.tripSegments = tripSegments;
    }

    public String getCompletedDttm() {
        return completedDttm;
    }

    public void setCompletedDttm(String completedDttm) {
        this.completedDttm = completedDttm;
    }

    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }

    public Integer getNumberUserNegotiating() {
        return numberUserNegotiating;
    }

    public void setNumberUserNegotiating(Integer numberUserNegotiating) {
        this.numberUserNegotiating = numberUserNegotiating;
    }

    public CargoDetailsRequest getCargoDetailsRequest() {
        return cargoDetailsRequest;
    }

    public void setCargoDetailsRequest(CargoDetailsRequest cargoDetailsRequest) {
        this.cargoDetailsRequest = cargoDetailsRequest;
    }

    /**
     * Reads and writes the same isChartering field as getIsChartering and setIsChartering, so both
     * pairs always stay in step.
     */
    public Boolean getChartering() {
        return isChartering;
    }

    public void setChartering(Boolean chartering) {
        isChartering = chartering;
    }


    /**
     * Uses only the first segment and drops the fraction via intValue, so a min rate of 12.75
     * returns 12. A null or empty segment list, or a null rate, throws.
     */
    public int getMinRate() {
        return getTripSegments().get(0).getMinRatePerTon().intValue();
    }

    public int getMaxRate() {
        return getTripSegments().get(0).getMaxRatePerTon().intValue();
    }

    /**
     * Delegates to the vessel, so a trip without a vessel throws NullPointerException here and in
     * getVesselCapacity.
     */
    public String getVesselName() {
        return getVessel().getVesselName();
    }

    public Double getVesselCapacity() {
        return getVessel().getCapacity();
    }

    /**
     * Returns null unless status is set and a non-null first segment exists. Otherwise ApiUtils
     * picks the departure timestamp string for the status code, and Utils parses it with a pattern
     * in which the trailing 'Z' is quoted text.
     */
    public Date getDepartureFromSource() {

        if (status != null && tripSegments != null&&!tripSegments.isEmpty()&&tripSegments.get(0)!=null) {
            return Utils.getDateFromString(ApiUtils.getTripDepartureDate(status.getCode(), tripSegments.get(0)), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        }
        return null;
    }
    /**
     * Uses the same guard as getDepartureFromSource, but asks ApiUtils for the start timestamp for
     * the status code instead.
     */
    public Date getAvailableDate() {

        if (status != null && tripSegments != null&&!tripSegments.isEmpty()&&tripSegments.get(0)!=null) {
            return Utils.getDateFromString(ApiUtils.getTripStartDate(status.getCode(), tripSegments.get(0)), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        }
        return null;

    }
    /**
     * Reads the segment's planned departure string directly, whatever the status code is, yet
     * still returns null when status is null.
     */
    public Date getPlannedSourceDepartureDate() {

        if (status != null && tripSegments != null&&!tripSegments.isEmpty()&&tripSegments.get(0)!=null) {
            return Utils.getDateFromString(tripSegments.get(0).getPlannedSourceDepartureDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        }
        return null;
    }
    /**
     * Reads the planned arrival string directly, with the same guard, so status must be set even
     * though its code is not used.
     */
    public Date getPlannedDestinationArrivalDate() {

        if (status != null && tripSegments != null&&!tripSegments.isEmpty()&&tripSegments.get(0)!=null) {
            return Utils.getDateFromString(tripSegments.get(0).getPlannedDestinationArrivalDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        }
        return null;
    }



    /**
     * Asks ApiUtils for the end timestamp for the status code; with no status or no first segment
     * it returns null.
     */
    public Date getArrivalADestination() {

        if (status != null && tripSegments != null&&!tripSegments.isEmpty()&&tripSegments.get(0)!=null) {
            return Utils.getDateFromString(ApiUtils.getTripEndDate(status.getCode(), tripSegments.get(0)), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        }
        return null;

    }

    public Integer getNumberUserBooked() {
        return numberUserBooked;
    }

    public void setNumberUserBooked(Integer numberUserBooked) {
        this.numberUserBooked = numberUserBooked;
    }

    public double getMinTolerance() {
        return minTolerance;
    }

    public void setMinTolerance(double minTolerance) {
        this.minTolerance = minTolerance;
    }

    public double getMaxTolerance() {
        return maxTolerance;
    }

    public void setMaxTolerance(double maxTolerance) {
        this.maxTolerance = maxTolerance;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }
}
