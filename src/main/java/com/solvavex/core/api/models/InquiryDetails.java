/*
 * Serializable Gson model of a detailed inquiry. It holds dates, trip segments, source and
 * destination ports, a chartering flag, a carrier price range with its currency, total weight,
 * expiry time, tolerance bounds, vessel and cargo details, and three status flags. Boxed fields
 * stay null when their key is missing, while the three primitive boolean flags fall back to false.
 * The class only holds data; no method checks that values agree, for example that the minimum
 * price is at or below the maximum.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance pass through Java serialization, but writing one
 * fails with NotSerializableException if any non-null nested field's type, such as GlobalPort or
 * VesselDetails, is not Serializable as well.
 */
public class InquiryDetails implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("expected_pickup_date")
    @Expose
    private String expectedPickupDate;
    @SerializedName("expected_drop_off_date")
    @Expose
    private String expectedDropOffDate;
    /**
     * The "trip_details" key is read into a TripSegmentsModel, so the field and accessor names
     * follow the type, not the JSON key.
     */
    @SerializedName("trip_details")
    @Expose
    private TripSegmentsModel tripSegmentsModel;
    @SerializedName("source_port")
    @Expose
    private GlobalPort sourcePort;
    @SerializedName("destination_port")
    @Expose
    private GlobalPort destinationPort;
    @SerializedName("is_chartering")
    @Expose
    private Boolean isChartering;

    /**
     * The carrier price bounds are Doubles, unlike the Integer price in InquiryDataModel, so
     * fractional amounts such as 1250.5 parse here; either bound may be null when absent.
     */
    @SerializedName("carrier_price_max")
    @Expose
    private Double carrierPriceMax;

    @SerializedName("carrier_price_min")
    @Expose
    private Double carrierPriceMin;

    @SerializedName("carrier_currency")
    @Expose
    private Currency carrierCurrency;

    @SerializedName("total_weight")
    @Expose
    private Double totalWeight;

    /**
     * The "expiry_dttm" key lands in expireDate as an unparsed string.
     */
    @SerializedName("expiry_dttm")
    @Expose
    private String expireDate;

    /**
     * The tolerance bounds are Integers that may be null; this class neither orders them nor
     * applies them to any weight or price.
     */
    @SerializedName("min_tolerance_value")
    @Expose
    private Integer minToleranceValue;

    @SerializedName("max_tolerance_value")
    @Expose
    private Integer maxToleranceValue;

    @SerializedName("vessel_details")
    @Expose
    private VesselDetails vesselDetails;

    @SerializedName("cargo_details")
    @Expose
    private CargoDetails cargoDetails;

    /**
     * The three flags are primitive booleans. Gson leaves a primitive field untouched both when
     * its key is absent and when its value is JSON null, so in either case the flag keeps Java's
     * default of false.
     */
    @SerializedName("is_deleted")
    @Expose
    private boolean isDeleted;

    @SerializedName("is_valid_capacity")
    @Expose
    private boolean isValidCapacity;

    @SerializedName("is_valid_trip")
    @Expose
    private boolean isValidTrip;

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

    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }

    public TripSegmentsModel getTripSegmentsModel() {
        return tripSegmentsModel;
    }

    public void setTripSegmentsModel(TripSegmentsModel tripSegmentsModel) {
        this.tripSegmentsModel = tripSegmentsModel;
    }

    /**
     * This pair and getIsChartering/setIsChartering read and write the same isChartering field, so
     * each pair sees changes made through the other.
     */
    public Boolean getChartering() {
        return isChartering;
    }

    public void setChartering(Boolean chartering) {
        isChartering = chartering;
    }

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
}
