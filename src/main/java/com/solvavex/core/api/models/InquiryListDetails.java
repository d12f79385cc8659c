/*
 * Holds one inquiry entry that Gson reads from or writes to JSON, mapping each snake_case key
 * through @SerializedName to a field with a plain getter and setter. Nested ports, cargo,
 * currency, vessel and trip values are held as their own model objects. The class does no parsing
 * or checking of its own, so the pickup, drop-off and expiry values stay as raw strings.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so Java serialization of an instance also needs any non-null
 * GlobalPort, CargoDetails, Currency, VesselDetails and TripModel it holds to be serializable, or
 * writing it throws NotSerializableException.
 */
public class InquiryListDetails implements Serializable {
    /**
     * Boxed Integer, so an id missing from the JSON stays null, and unboxing it into an int would
     * throw a NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Kept as the raw string from the JSON. Nothing in this class turns it into a Date, unlike the
     * list models that parse such strings with a fixed pattern.
     */
    @Expose
    @SerializedName("expected_pickup_date")
    private String expectedPickupDate;
    @Expose
    @SerializedName("expected_drop_off_date")
    private String expectedDropOffDate;
    @Expose
    @SerializedName("source_port")
    private GlobalPort sourcePort;
    @Expose
    @SerializedName("destination_port")
    private GlobalPort destinationPort;
    @Expose
    @SerializedName("cargo_details")
    private CargoDetails cargoDetails;
    /**
     * The tolerance bounds are boxed Integers here, so an absent key leaves null rather than 0,
     * and no code in this class compares min against max.
     */
    @Expose
    @SerializedName("min_tolerance_value")
    private Integer minToleranceValue;
    @Expose
    @SerializedName("max_tolerance_value")
    private Integer maxToleranceValue;
    @Expose
    @SerializedName("carrier_price_min")
    private Double carrierPriceMin;
    @Expose
    @SerializedName("carrier_price_max")
    private Double carrierPriceMax;
    @Expose
    @SerializedName("carrier_currency")
    private Currency carrierCurrency;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key is missing. A
     * caller testing it directly in an if statement must handle null first.
     */
    @Expose
    @SerializedName("is_chartering")
    private Boolean isChartering;
    /**
     * Primitive boolean, unlike isChartering, so a missing key reads as false and cannot be told
     * apart from an explicit false. The same holds for isValidCapacity and isValidTrip.
     */
    @Expose
    @SerializedName("is_deleted")
    private boolean isDeleted;
    @Expose
    @SerializedName("total_weight")
    private Double totalWeight;
    @Expose
    @SerializedName("expiry_dttm")
    private String expireDate;

    @Expose
    @SerializedName("vessel_details")
    private VesselDetails vesselDetails;

    @Expose
    @SerializedName("is_valid_capacity")
    private boolean isValidCapacity;

    @Expose
    @SerializedName("is_valid_trip")
    private boolean isValidTrip;
    /**
     * Read from the trip_details key. The explicit null is the same value Java gives the field by
     * default.
     */
    @Expose
    @SerializedName("trip_details")
    private TripModel tripSegments=null;





    public Integer getMinToleranceValue() {
        return minToleranceValue;
    }

    public void setMinToleranceValue(Integer minToleranceValue) {
        this.minToleranceValue = minToleranceValue;
    }

    public Integer getMaxToleranceValue() {
        return maxToleranceValue;
    }

    public void setMaxToleranceValue(Integer maxToleranceValue) {
        this.maxToleranceValue = maxToleranceValue;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public Double getCarrierPriceMin() {
        return carrierPriceMin;
    }

    public void setCarrierPriceMin(Double carrierPriceMin) {
        this.carrierPriceMin = carrierPriceMin;
    }

    public Double getCarrierPriceMax() {
        return carrierPriceMax;
    }

    public void setCarrierPriceMax(Double carrierPriceMax) {
        this.carrierPriceMax = carrierPriceMax;
    }

    public Currency getCarrierCurrency() {
        return carrierCurrency;
    }

    public void setCarrierCurrency(Currency carrierCurrency) {
        this.carrierCurrency = carrierCurrency;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getExpectedPickupDate() {
        return expectedPickupDate;
    }

    public void setExpectedPickupDate(String expectedPickupDate) {
        this.expectedPickupDate = expectedPickupDate;
    }

    public String getExpectedDropOffDate() {
        return expectedDropOffDate;
    }

    public void setExpectedDropOffDate(String expectedDropOffDate) {
        this.expectedDropOffDate = expectedDropOffDate;
    }

    public GlobalPort getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(GlobalPort sourcePort) {
        this.sourcePort = sourcePort;
    }

    public GlobalPort getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(GlobalPort destinationPort) {
        this.destinationPort = destinationPort;
    }

    /**
     * getIsChartering/setIsChartering and getChartering/setChartering read and write the same
     * isChartering field, so a value set through either pair is seen by both getters.
     */
    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }

    public Boolean getChartering() {
        return isChartering;
    }

    public void setChartering(Boolean chartering) {
        isChartering = chartering;
    }

    /**
     * Returns false both when the JSON said false and when it had no is_deleted key.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isValidCapacity() {
        return isValidCapacity;
    }

    public void setValidCapacity(boolean validCapacity) {
        isValidCapacity = validCapacity;
    }

    public boolean isValidTrip() {
        return isValidTrip;
    }

    public void setValidTrip(boolean validTrip) {
        isValidTrip = validTrip;
    }

    public TripModel getTripSegments() {
        return tripSegments;
    }

    public void setTripSegments(TripModel tripSegments) {
        this.tripSegments = tripSegments;
    }

    public CargoDetails getCargoDetails() {
        return cargoDetails;
    }

    public void setCargoDetails(CargoDetails cargoDetails) {
        this.cargoDetails = cargoDetails;
    }

    public VesselDetails getVesselDetails() {
        return vesselDetails;
    }

    public void setVesselDetails(VesselDetails vesselDetails) {
        this.vesselDetails = vesselDetails;
    }
}
