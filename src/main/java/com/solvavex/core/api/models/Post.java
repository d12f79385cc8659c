/*
 * Models one cargo posting as Gson reads it: cargo type, shape, size, category and media, pick-up
 * and drop-off dates, source and destination ports, company, price, weights, dimensions and
 * tolerances. Most fields map to snake_case keys through @SerializedName. type and searchRequest
 * carry neither annotation, so Gson skips them when built to require @Expose and otherwise binds
 * them by field name. Boxed fields stay null when a key is absent, while the primitive dimensions,
 * tolerances and flags default to 0 or false. Two helpers turn the stored date strings into Date
 * objects through Utils.getDateFromString.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvavex.core.utils.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializable, so a Post can be written with Java serialization. That succeeds only if every
 * non-null nested object, such as PortModel or CompanyDetails, is Serializable too; otherwise
 * NotSerializableException is thrown.
 */
public class Post implements Serializable {

    @SerializedName("container_size")
    @Expose
    private ContainerSize containerSize;

    /**
     * cargoMedias is explicitly initialised to null, so a payload without "cargo_medias" leaves no
     * list rather than an empty one.
     */
    @SerializedName("cargo_medias")
    @Expose
    private List<CargoMedia> cargoMedias = null;

    /**
     * The inquiry, shipper user and shipper account ids are boxed Integers, null when the payload
     * omits them.
     */
    @SerializedName("inquiry_id")
    @Expose
    private Integer inquiryId;

    @SerializedName("shipper_user_id")
    @Expose
    private Integer shipperUserId;

    @SerializedName("number_of_containers")
    @Expose
    private Integer noOfContainers;

    @SerializedName("cargo_image")
    @Expose
    private String cargoImage;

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

    @SerializedName("price_per_ton")
    @Expose
    private Double pricePerTon;

    /**
     * Both dates are stored as the raw strings sent. getPickUpDateObject and getDropOffDateObject
     * parse them on each call rather than caching a Date.
     */
    @SerializedName("pick_up_date")
    @Expose
    private String pickUpDate;

    @SerializedName("drop_off_date")
    @Expose
    private String dropOffDate;

    @SerializedName("source")
    @Expose
    private PortModel source;

    @SerializedName("destination")
    @Expose
    private PortModel destination;

    @SerializedName("company_details")
    @Expose
    private CompanyDetails companyDetails;

    @SerializedName("number_user_negotiating")
    @Expose
    private Integer numberUserNegotiating;

    /**
     * isChartering is a boxed Boolean reached through two accessor pairs,
     * getChartering/setChartering and getIsChartering/setIsChartering, which all read or write
     * this one field.
     */
    @SerializedName("is_chartering")
    @Expose
    private Boolean isChartering;

    /**
     * grossCargoWeight is filled from "total_weight_in_kg"; the key names the unit, while the
     * field name does not.
     */
    @SerializedName("total_weight_in_kg")
    @Expose
    private Double grossCargoWeight;

    /**
     * The three dimensions are primitive floats, so a missing key leaves 0, indistinguishable from
     * a real zero. dimensionUnit is a separate object that stays null when absent.
     */
    @SerializedName("length")
    @Expose
    private float length;
    @SerializedName("width")
    @Expose
    private float width;
    @SerializedName("height")
    @Expose
    private float height;
    @SerializedName("dimension_unit")
    @Expose
    private DimensionUnit dimensionUnit;

    /**
     * The tolerance values are primitive doubles, so absent keys leave 0. Nothing here checks that
     * minTolerance is not above maxTolerance.
     */
    @SerializedName("max_tolerance_value")
    @Expose
    private double maxTolerance;
    @SerializedName("min_tolerance_value")
    @Expose
    private double minTolerance;
    @SerializedName("weight_per_package")
    @Expose
    private Double weightPerPackage;
    @SerializedName("tenancy")
    @Expose
    private String tenancy;
    @SerializedName("currency")
    @Expose
    private CurrencyModel currency;
    /**
     * isDeleted and isExpired are primitive booleans, so a missing key reads as false. Their
     * getters use the isX() form rather than getX().
     */
    @SerializedName("is_deleted")
    @Expose
    private boolean isDeleted;
    @SerializedName("is_expired")
    @Expose
    private boolean isExpired;
    @SerializedName("cargo_category")
    @Expose
    private CargoCategory cargoCategory;

    private String type;

    private SearchRequest searchRequest;

    public SearchRequest getSearchRequest() {
        return searchRequest;
    }

    public void setSearchRequest(SearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public Boolean getChartering() {
        return isChartering;
    }

    public void setChartering(Boolean chartering) {
        isChartering = chartering;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CargoCategory getCargoCategory() {
        return cargoCategory;
    }

    public void setCargoCategory(CargoCategory cargoCategory) {
        this.cargoCategory = cargoCategory;
    }

    public ContainerSize getContainerSize() {
        return containerSize;
    }

    public void setContainerSize(ContainerSize containerSize) {
        this.containerSize = containerSize;
    }


    public List<CargoMedia> getCargoMedias() {
        return cargoMedias;
    }

    public void setCargoMedias(List<CargoMedia> cargoMedias) {
        this.cargoMedias = cargoMedias;
    }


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

    public Double getPricePerTon() {
        return pricePerTon;
    }

    public void setPricePerTon(Double pricePerTon) {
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

    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }

    public Double getGrossCargoWeight() {
        return grossCargoWeight;
    }

    public void setGrossCargoWeight(Double grossCargoWeight) {
        this.grossCargoWeight = grossCargoWeight;
    }

    /**
     * Parses pickUpDate with the "yyyy-MM-dd" pattern, meaning year, month and day joined by
     * hyphens. The result for a null or differently shaped string is whatever
     * Utils.getDateFromString returns.
     */
    public Date getPickUpDateObject() {
        return Utils.getDateFromString(getPickUpDate(), "yyyy-MM-dd");
    }

    /**
     * Applies the same parsing as getPickUpDateObject to dropOffDate. Because each call parses
     * afresh, a change made through setDropOffDate shows up at once.
     */
    public Date getDropOffDateObject() {
        return Utils.getDateFromString(getDropOffDate(), "yyyy-MM-dd");
    }


    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public DimensionUnit getDimensionUnit() {
        return dimensionUnit;
    }

    public void setDimensionUnit(DimensionUnit dimensionUnit) {
        this.dimensionUnit = dimensionUnit;
    }

    public Double getWeightPerPackage() {
        return weightPerPackage;
    }

    public void setWeightPerPackage(Double weightPerPackage) {
        this.weightPerPackage = weightPerPackage;
    }

    public Integer getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Integer inquiryId) {
        this.inquiryId = inquiryId;
    }

    public Integer getShipperUserId() {
        return shipperUserId;
    }

    public void setShipperUserId(Integer shipperUserId) {
        this.shipperUserId = shipperUserId;
    }

    /**
     * shipperAccountId is declared below these accessors but is mapped like the other fields,
     * since Gson does not depend on field order.
     */
    public Integer getShipperAccountId() {
        return shipperAccountId;
    }

    public void setShipperAccountId(Integer shipperAccountId) {
        this.shipperAccountId = shipperAccountId;
    }

    @SerializedName("shipper_account_id")
    @Expose
    private Integer shipperAccountId;

    public Integer getNoOfContainers() {
        return noOfContainers;
    }

    public void setNoOfContainers(Integer noOfContainers) {
        this.noOfContainers = noOfContainers;
    }

    public String getCargoImage() {
        return cargoImage;
    }

    public void setCargoImage(String cargoImage) {
        this.cargoImage = cargoImage;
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

    public String getTenancy() {
        return tenancy;
    }

    public void setTenancy(String tenancy) {
        this.tenancy = tenancy;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * setDeleted and setExpired assign the primitive fields directly, so these flags can never
     * hold a null state.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }
}
