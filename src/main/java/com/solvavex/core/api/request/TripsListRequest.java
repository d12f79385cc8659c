/*
 * Holds the filter, sort and paging values for a trip-list call, each with a getter and a setter,
 * so a caller can read back what it set. The keys come from @SerializedName, so renaming a Java
 * field leaves the sent key unchanged while editing an annotation changes it. Every field except
 * page is a boxed type and stays null until set, which keeps an untouched filter apart from one
 * set to false or zero.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Filters and paging for the trips list; the values are passed on as query parameters.
 */
public class TripsListRequest {

    /**
     * Status, trip type and vessel type are free strings; no value is checked here.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("trip_type")
    @Expose
    private String tripType;

    @SerializedName("vessel_type")
    @Expose
    private String vesselType;

    /**
     * Vessel ids and captain ids travel as one String each, not a list, so several ids have to be
     * combined into that single string before they are set.
     */
    @SerializedName("vessel_ids")
    @Expose
    private String vesselIds;

    /**
     * Text filters for the route ends; sourceId and destinationId below are separate numeric
     * fields, and nothing here keeps the two pairs consistent.
     */
    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("destination")
    @Expose
    private String destination;

    @SerializedName("captain_ids")
    @Expose
    private String captainIds;

    /**
     * Field, accessors and key all share this spelling; only the key in the annotation is what
     * gets sent.
     */
    @SerializedName("trip_categoty")
    @Expose
    private String tripCategoty;

    /**
     * The only primitive field: it starts at 0 and can never be null, so Gson always writes it,
     * even when no page was chosen.
     */
    @SerializedName("page")
    @Expose
    private int page;

    /**
     * Boolean, not boolean: null means the flag was never set, which a Gson at its defaults leaves
     * out, while false is sent as false.
     */
    @SerializedName("count_only")
    @Expose
    private Boolean countOnly;

    /**
     * Sort order and sort by are independent strings; either can be set without the other.
     */
    @SerializedName("sort_order")
    @Expose
    private String sortOrder;

    @SerializedName("sort_by")
    @Expose
    private String sortBy;

    /**
     * The suggested-trips and chartering flags follow the same null-versus-false rule as
     * countOnly.
     */
    @SerializedName("suggested_trips")
    @Expose
    private Boolean suggestedTrips;

    @SerializedName("chartering")
    @Expose
    private Boolean chartering;

    /**
     * The pick-up and drop-off dates are plain strings, so their format is whatever the caller
     * puts in; the keys keep the spelling written in the annotations.
     */
    @SerializedName("pick_update")
    @Expose
    private String pickUpdate;

    @SerializedName("drpo_off_date")
    @Expose
    private String drpoOffDate;

    /**
     * Double, so a minimum weight of 0.0 is sent while an unset one stays null.
     */
    @SerializedName("min_weight")
    @Expose
    private Double minWeight;

    @SerializedName("source_id")
    @Expose
    private Integer sourceId;

    @SerializedName("destination_id")
    @Expose
    private Integer destinationId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public String getVesselType() {
        return vesselType;
    }

    public void setVesselType(String vesselType) {
        this.vesselType = vesselType;
    }

    public String getVesselIds() {
        return vesselIds;
    }

    public void setVesselIds(String vesselIds) {
        this.vesselIds = vesselIds;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getCaptainIds() {
        return captainIds;
    }

    public void setCaptainIds(String captainIds) {
        this.captainIds = captainIds;
    }

    public String getTripCategoty() {
        return tripCategoty;
    }

    public void setTripCategoty(String tripCategoty) {
        this.tripCategoty = tripCategoty;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Boolean getCountOnly() {
        return countOnly;
    }

    public void setCountOnly(Boolean countOnly) {
        this.countOnly = countOnly;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public Boolean getSuggestedTrips() {
        return suggestedTrips;
    }

    public void setSuggestedTrips(Boolean suggestedTrips) {
        this.suggestedTrips = suggestedTrips;
    }

    public Boolean getChartering() {
        return chartering;
    }

    public void setChartering(Boolean chartering) {
        this.chartering = chartering;
    }

    public String getPickUpdate() {
        return pickUpdate;
    }

    public void setPickUpdate(String pickUpdate) {
        this.pickUpdate = pickUpdate;
    }

    public String getDrpoOffDate() {
        return drpoOffDate;
    }

    public void setDrpoOffDate(String drpoOffDate) {
        this.drpoOffDate = drpoOffDate;
    }

    public Double getMinWeight() {
        return minWeight;
    }

    public void setMinWeight(Double minWeight) {
        this.minWeight = minWeight;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(Integer destinationId) {
        this.destinationId = destinationId;
    }
}
