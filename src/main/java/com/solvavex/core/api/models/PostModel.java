/*
 * Holds one cargo posting as Gson reads it from JSON. Each field is bound to a snake_case key
 * through @SerializedName, and the getters and setters only read and write those fields, with no
 * checks or conversion. Nested values such as the source and destination ports, the company
 * details and the cargo type and shape are other model objects that Gson fills in during the same
 * parse.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostModel {

    /**
     * Boxed Integer, Boolean and object fields stay null when their key is missing from the JSON,
     * so callers must check them before unboxing or dereferencing.
     */
    @SerializedName("cargo_id")
    @Expose
    private Integer cargoId;
    @SerializedName("cargo_type")
    @Expose
    private CargoType cargoType;
    @SerializedName("cargo_shape")
    @Expose
    private CargoShape cargoShape;
    @SerializedName("package_count")
    @Expose
    private Integer packageCount;
    /**
     * Price per ton is a whole-number Integer, and Gson does not round, so a fractional value such
     * as 12.5 under this key makes parsing fail.
     */
    @SerializedName("price_per_ton")
    @Expose
    private Integer pricePerTon;
    /**
     * Pick-up and drop-off dates are kept as the raw strings from the JSON, with no parsing,
     * format check or ordering check between them.
     */
    @SerializedName("pick_up_date")
    @Expose
    private String pickUpDate;
    @SerializedName("drop_off_date")
    @Expose
    private String dropOffDate;
    /**
     * Source and destination share the PortModel type but are filled separately, each from its own
     * key.
     */
    @SerializedName("source")
    @Expose
    private PortModel source;
    @SerializedName("destination")
    @Expose
    private PortModel destination;
    @SerializedName("company_details")
    @Expose
    private CompanyDetails companyDetails;
    /**
     * Comes from the server as sent and is not computed or updated locally.
     */
    @SerializedName("number_user_negotiating")
    @Expose
    private Integer numberUserNegotiating;

    @SerializedName("is_chartering")
    @Expose
    private Boolean isChartering;

    /**
     * The three weight fields are primitive ints, so a missing key leaves them at 0 rather than
     * null, and a real 0 cannot be told apart from an absent value. Nothing here checks that the
     * minimum is not above the maximum.
     */
    @SerializedName("gross_cargo_weight")
    @Expose
    private int grossCargoWeight;
    @SerializedName("min_weight_in_kg")
    @Expose
    private int minWeightInKg;
    @SerializedName("max_weight_in_kg")
    @Expose
    private int maxWeightInKg;

    public Integer getCargoId() {
        return cargoId;
    }

    public void setCargoId(Integer cargoId) {
        this.cargoId = cargoId;
    }

    public CargoType getCargoType() {
        return cargoType;
    }

    public void setCargoType(CargoType cargoType) {
        this.cargoType = cargoType;
    }

    public CargoShape getCargoShape() {
        return cargoShape;
    }

    public void setCargoShape(CargoShape cargoShape) {
        this.cargoShape = cargoShape;
    }

    public Integer getPackageCount() {
        return packageCount;
    }

    public void setPackageCount(Integer packageCount) {
        this.packageCount = packageCount;
    }

    public Integer getPricePerTon() {
        return pricePerTon;
    }

    public void setPricePerTon(Integer pricePerTon) {
        this.pricePerTon = pricePerTon;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    public void setPickUpDate(String pickUpDate) {
        this.pickUpDate = pickUpDate;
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

    public CompanyDetails getCompanyDetails() {
        return companyDetails;
    }

    public void setCompanyDetails(CompanyDetails companyDetails) {
        this.companyDetails = companyDetails;
    }

    public Integer getNumberUserNegotiating() {
        return numberUserNegotiating;
    }

    public void setNumberUserNegotiating(Integer numberUserNegotiating) {
        this.numberUserNegotiating = numberUserNegotiating;
    }

    /**
     * Returns null, not false, when is_chartering was absent, so an unguarded if
     * (getIsChartering()) throws a NullPointerException on unboxing.
     */
    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }

    public int getGrossCargoWeight() {
        return grossCargoWeight;
    }

    public void setGrossCargoWeight(int grossCargoWeight) {
        this.grossCargoWeight = grossCargoWeight;
    }

    public int getMinWeightInKg() {
        return minWeightInKg;
    }

    public void setMinWeightInKg(int minWeightInKg) {
        this.minWeightInKg = minWeightInKg;
    }

    public int getMaxWeightInKg() {
        return maxWeightInKg;
    }

    public void setMaxWeightInKg(int maxWeightInKg) {
        this.maxWeightInKg = maxWeightInKg;
    }

}
