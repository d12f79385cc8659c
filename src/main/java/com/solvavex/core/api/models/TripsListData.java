/*
 * Holds one page of a trip listing as Gson reads it from JSON. Each field is bound to its JSON key
 * by @SerializedName and exposed through plain getters and setters: the page counters, the trips
 * on that page, the overall count and a type string.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripsListData {

    /**
     * Kept as a primitive int, so a response without this key leaves 0 here, while the boxed
     * currentPage and totalCount stay null.
     */
    @SerializedName("total_number_of_page")
    @Expose
    private int totalNumberOfPages;

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    @SerializedName("trips")
    @Expose
    private List<TripModel> trips = null;

    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    /**
     * Filled from the key trip_type_string, not from a key matching the field name tripType.
     */
    @SerializedName("trip_type_string")
    @Expose
    private String tripType;

    public int getTotalNumberOfPages() {
        return totalNumberOfPages;
    }

    public void setTotalNumberOfPages(int totalNumberOfPages) {
        this.totalNumberOfPages = totalNumberOfPages;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public List<TripModel> getTrips() {
        return trips;
    }

    public void setTrips(List<TripModel> trips) {
        this.trips = trips;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

}
