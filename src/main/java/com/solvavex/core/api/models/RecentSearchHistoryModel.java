/*
 * Describes one saved search from the history list: route ports, weight range and total weight,
 * chartering and date-flexibility flags, several date strings and the history id, all mapped by
 * Gson. It also keeps a selected flag with no JSON annotations. That flag starts false in the
 * constructor and changes only through setSelected.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentSearchHistoryModel {

    @SerializedName("source")
    @Expose
    private PortModel source;
    @SerializedName("destination")
    @Expose
    private PortModel destination;
    /**
     * The weights are primitive doubles, so missing keys read as 0.0 rather than null.
     */
    @SerializedName("min_weight_in_kg")
    @Expose
    private double minWeightInKg;

    public double getTotalWeightInKg() {
        return totalWeightInKg;
    }

    public void setTotalWeightInKg(double totalWeightInKg) {
        this.totalWeightInKg = totalWeightInKg;
    }

    @SerializedName("total_weight_in_kg")
    @Expose
    private double totalWeightInKg;
    /**
     * Bound to max_weight_in_kg. It is read through getMaxWeightInKg and written through
     * setMaxWightInKg.
     */
    @SerializedName("max_weight_in_kg")
    @Expose
    private double maxWightInKg;
    @SerializedName("is_chartering")
    @Expose
    private Boolean isChartering;

    /**
     * Boxed Boolean, so it is null when is_date_flexible is absent, and getDateFlexible returns
     * that null.
     */
    @SerializedName("is_date_flexible")
    @Expose
    private Boolean isDateFlexible;

    /**
     * Both dates are raw strings from the JSON, with no parsing.
     */
    @SerializedName("pick_up_date")
    @Expose
    private String pickupDate;

    @SerializedName("drop_off_date")
    @Expose
    private String dropOffDate;

    public Boolean getDateFlexible() {
        return isDateFlexible;
    }

    public void setDateFlexible(Boolean dateFlexible) {
        isDateFlexible = dateFlexible;
    }

    public double getMinWeightInKg() {
        return minWeightInKg;
    }

    public void setMinWeightInKg(double minWeightInKg) {
        this.minWeightInKg = minWeightInKg;
    }

    public double getMaxWeightInKg() {
        return maxWightInKg;
    }

    /**
     * Takes a long that widens to double on assignment, so 2500L is stored as 2500.0. A fractional
     * maximum must first be cast to long, which drops its fraction.
     */
    public void setMaxWightInKg(long maxWightInKg) {
        this.maxWightInKg = maxWightInKg;
    }

    /**
     * getChartering and getIsChartering both read the same field, and setChartering and
     * setIsChartering both write it, so either pair gives the same result.
     */
    public Boolean getChartering() {
        return isChartering;

    }

    public void setChartering(Boolean chartering) {
        isChartering = chartering;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getDropOffDate() {
        return dropOffDate;
    }

    public void setDropOffDate(String dropOffDate) {
        this.dropOffDate = dropOffDate;
    }

    public PortModel getSource() {
        return source;
    }

    public void setSource(PortModel source) {
        this.source = source;
    }

    public PortModel getDestination() {
        return destination;
    }

    public void setDestination(PortModel destination) {
        this.destination = destination;
    }

    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }

    /**
     * The searched timestamp and the three route dates are kept as raw strings, with no parsing or
     * ordering check.
     */
    @SerializedName("searched_dttm")
    @Expose
    private String searchedDttm;
    @SerializedName("available_at_source_date")
    @Expose
    private String availableAtSourceDate;
    @SerializedName("departure_from_source_date")
    @Expose
    private String departureFromSourceDate;
    @SerializedName("arrival_at_destination_date")
    @Expose
    private String arrivalAtDestinationDate;

    public String getSearchedDttm() {
        return searchedDttm;
    }

    public void setSearchedDttm(String searchedDttm) {
        this.searchedDttm = searchedDttm;
    }

    public String getAvailableAtSourceDate() {
        return availableAtSourceDate;
    }

    public void setAvailableAtSourceDate(String availableAtSourceDate) {
        this.availableAtSourceDate = availableAtSourceDate;
    }

    public String getDepartureFromSourceDate() {
        return departureFromSourceDate;
    }

    public void setDepartureFromSourceDate(String departureFromSourceDate) {
        this.departureFromSourceDate = departureFromSourceDate;
    }

    public String getArrivalAtDestinationDate() {
        return arrivalAtDestinationDate;
    }

    public void setArrivalAtDestinationDate(String arrivalAtDestinationDate) {
        this.arrivalAtDestinationDate = arrivalAtDestinationDate;
    }

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    /**
     * Bound to the JSON id key. As a primitive int it reads as 0 when the key is absent.
     */
    @SerializedName("id")
    @Expose
    private int historyId;

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * Gson calls this no-argument constructor when it builds each parsed entry, so selected starts
     * false unless the JSON itself sets it. The explicit assignment matches the boolean default.
     */
    public RecentSearchHistoryModel() {
        selected = false;
    }
}
