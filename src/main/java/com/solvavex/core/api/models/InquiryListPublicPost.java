/*
 * Holds one public inquiry post that Gson parses from snake_case JSON, with ports, cargo, status,
 * currency and creator as nested model objects. Besides plain accessors, it derives values. The
 * pickup and drop-off strings are turned into Date objects through Utils.getDateFromString, and
 * three weight helpers read from CargoDetails and fall back to 0 when it or the weight is missing.
 * The expired flag is local state and is not read from the JSON.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvavex.core.utils.Utils;

import java.util.Date;

public class InquiryListPublicPost {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("expected_pickup_date")
    private String expectedPickupDate;
    @Expose
    @SerializedName("expected_drop_off_date")
    private String expectedDropOffDate;
    @Expose
    @SerializedName("source_port")
    private PortModel sourcePort;
    @Expose
    @SerializedName("destination_port")
    private PortModel destinationPort;
    @Expose
    @SerializedName("cargo_details")
    private CargoDetails cargoDetails;
    @Expose
    @SerializedName("status")
    private Status status;
    /**
     * Boxed, so a post whose JSON lacks number_of_quotes gives null here, not 0.
     */
    @Expose
    @SerializedName("number_of_quotes")
    private Integer numberOfQuotes;

    @Expose
    @SerializedName("price")
    private Double price;

    @Expose
    @SerializedName("currency")
    private CurrencyModel currency;

    @Expose
    @SerializedName("is_chartering")
    private Boolean isChartering;

    @Expose
    @SerializedName("is_post_to_nau")
    private Boolean isPostToNau;

    @Expose
    @SerializedName("expiry_dttm")
    private String expireDate;

    private boolean isExpired = false;



    @Expose
    @SerializedName("created_by_user")
    private InquiryCreatedBy createdByUser;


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

    public PortModel getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(PortModel sourcePort) {
        this.sourcePort = sourcePort;
    }

    public PortModel getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(PortModel destinationPort) {
        this.destinationPort = destinationPort;
    }

    public CargoDetails getCargoDetails() {
        return cargoDetails;
    }

    public void setCargoDetails(CargoDetails cargoDetails) {
        this.cargoDetails = cargoDetails;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Integer getNumberOfQuotes() {
        return numberOfQuotes;
    }

    public void setNumberOfQuotes(Integer numberOfQuotes) {
        this.numberOfQuotes = numberOfQuotes;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }

    public Boolean getIsPostToNau() {
        return isPostToNau;
    }

    public void setIsPostToNau(Boolean isPostToNau) {
        this.isPostToNau = isPostToNau;
    }

    public InquiryCreatedBy getCreatedByUser() {
        return createdByUser;
    }

    public void setCreatedByUser(InquiryCreatedBy createdByUser) {
        this.createdByUser = createdByUser;
    }

    /**
     * Parses the raw pickup string with the fixed pattern yyyy-MM-dd'T'HH:mm:ss'Z'. The result is
     * whatever Utils.getDateFromString returns for that string, so a null string or one in another
     * layout is left to that helper's handling.
     */
    public Date getPickUpDateObject(){
        return Utils.getDateFromString(getExpectedPickupDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }


    /**
     * Uses the same pattern and helper as getPickUpDateObject, applied to the drop-off string.
     */
    public Date getDropOFfDateObject(){
        return Utils.getDateFromString(getExpectedDropOffDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    /**
     * Returns the cargo's total weight in kg, unboxed to a primitive double. Both null checks are
     * needed, because with no cargo details or a null total the call or the unboxing would throw;
     * either case yields 0.0. For example, a total of 1200.0 gives 1200.0, and no total gives 0.0.
     */
    public double getCargoWeight() {
        if (getCargoDetails() != null && getCargoDetails().getTotalWeightInKg()!=null) {
            return getCargoDetails().getTotalWeightInKg();
        }
        return 0d;
    }

    /**
     * Returns the cargo's minimum weight in kg with the same two null checks as getCargoWeight,
     * giving 0.0 when the cargo details or the minimum are absent.
     */
    public double getVesselCapacityAsc() {
        if (getCargoDetails() != null && getCargoDetails().getMinWeightInKg()!=null) {
            return getCargoDetails().getMinWeightInKg();
        }
        return 0d;
    }
    /**
     * Follows the same pattern for the maximum weight in kg: it returns 0.0 when the cargo details
     * or the maximum are missing, so a missing maximum cannot be told apart from a real zero.
     */
    public double getVesselCapacityDesc() {
        if (getCargoDetails() != null && getCargoDetails().getMaxWeightInKg()!=null) {
            return getCargoDetails().getMaxWeightInKg();
        }
        return 0d;
    }


    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }
}
