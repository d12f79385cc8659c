/*
 * Gathers the inputs and context of a cargo search: the chosen ports as ids, names, countries and
 * GlobalPort objects; cargo type, shape, size, count, dimensions and weight; pickup, drop-off and
 * route dates; and flags for where the search came from, plus an inquiry id and a search location.
 * It has no Gson annotations and implements Serializable. Every getter and setter stores or
 * returns a field with no checks. shouldDataPopulated is the only method that derives a result,
 * combining the continue-search flag with the inquiry id.
 */
package com.solvavex.core.api.models;

import java.io.Serializable;
import java.util.List;

/**
 * Writing an instance with Java serialization also writes every non-null object it refers to.
 * GlobalPort, CargoMedia, DimensionUnit and the list behind cargoMedias must therefore be
 * serializable for that to succeed.
 */
public class SearchRequest implements Serializable {
    /**
     * Primitive boolean flags default to false. A new request therefore starts as not chartering,
     * not date flexible, not a continued search, with no filter applied and not hazardous.
     */
    private boolean isChartering;
    private boolean isDateFlexible;
    /**
     * The boxed port ids stay null until set, so unboxing one before a port is chosen throws a
     * NullPointerException.
     */
    private Integer sourcePortId;
    private Integer destinationPortId;
    /**
     * Pickup and drop-off dates are plain strings, with no parsing, format check or check that
     * drop-off follows pickup.
     */
    private String cargoPickupDate;
    private String cargoDropOffDate;
    /**
     * Port names and countries are set independently of the ids and of the GlobalPort fields, so
     * nothing here keeps those three views of a port in step.
     */
    private String sourcePortName;
    private String sourceCountry;
    private String destinationPortName;
    private String destinationCountry;
    /**
     * cargoType and cargoTypeName are separate strings set on their own, and neither is derived
     * from the other.
     */
    private String cargoType;
    private String cargoTypeName;
    /**
     * Boxed Double that stays null until set, unlike the primitive weights in
     * RecentSearchHistoryModel, which default to 0.0.
     */
    private Double totalWeightInKg;
    /**
     * containerSize and containerSizeKey are two independent strings, and neither setter updates
     * the other.
     */
    private String containerSize;
    private String containerSizeKey;
    private String cargoShape;
    private boolean isContinueSearch;
    private boolean isFilterApplied;
    /**
     * Stored as a String, not a number, so any arithmetic on it needs a parse first.
     */
    private String totalResult;
    private String availableAtSourceDate;
    /**
     * The field name and its accessors share the Ddate spelling, so renaming one means renaming
     * getDepartureFromSourceDdate and setDepartureFromSourceDdate too.
     */
    private String departureFromSourceDdate;
    private String arrivalAtDestinationDate;
    private String sourceCountryUrl;
    private String destinationCountryUrl;
    private boolean isFromSuggestedCargo;
    /**
     * noOfContainers and packageCount are separate boxed counts that are null until set, and
     * neither is derived from the other.
     */
    private Integer noOfContainers;
    private Integer packageCount;
    private String cargoCatogory;
    /**
     * Boxed Double, so it is null until a quote amount is set.
     */
    private Double quoteAmount;
    private boolean isFromTripDetails;
    private boolean isHazardous;
    private List<CargoMedia> cargoMedias;

    // For Cargo Details
    private Float length;
    /**
     * Length, width and height are Float values that stay null until set. Their unit is held
     * separately in dimensionUnit, so the numbers carry no scale without it.
     */
    private Float width;
    private Float height;
    /**
     * Kept beside totalWeightInKg without any link between them, so setting one does not change
     * the other.
     */
    private Double weightPerPackage;
    private DimensionUnit dimensionUnit;

    /**
     * The explicit false matches the primitive default.
     */
    private boolean postToNau = false;

    /**
     * A primitive int, so it is 0 until set. shouldDataPopulated treats only values above 0 as a
     * present inquiry.
     */
    private int inquiryId;
    /**
     * A primitive int that defaults to 0 and is read and written only through its accessors.
     */
    private int sourceGroupId;
    /**
     * GlobalPort objects kept beside the port id and name fields, and their setters do not update
     * those fields.
     */
    private GlobalPort mSourcePort;
    private GlobalPort mDestinationPort;
    /**
     * Boxed Doubles that are null until their setters run. The setters take primitive doubles, so
     * a value once set cannot be cleared back to null through them.
     */
    private Double searchLocationLatitude;
    private Double searchLocationLongitude;

    public boolean isHazardous() {
        return isHazardous;
    }

    /**
     * Setters for the is-prefixed flags drop the prefix, so setHazardous writes isHazardous;
     * setDateFlexible, setChartering and the others follow the same pattern.
     */
    public void setHazardous(boolean hazardous) {
        isHazardous = hazardous;
    }

    public DimensionUnit getDimensionUnit() {
        return dimensionUnit;
    }

    public void setDimensionUnit(DimensionUnit dimensionUnit) {
        this.dimensionUnit = dimensionUnit;
    }
    public Float getLength() {
        return length;
    }


    public void setLength(Float length) {
        this.length = length;
    }

    public Float getWidth() {
        return width;
    }

    public void setWidth(Float width) {
        this.width = width;
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public Double getWeightPerPackage() {
        return weightPerPackage;
    }

    public void setWeightPerPackage(Double weightPerPackage) {
        this.weightPerPackage = weightPerPackage;
    }

    public String getCargoCatogory() {
        return cargoCatogory;
    }

    public void setCargoCatogory(String cargoCatogory) {
        this.cargoCatogory = cargoCatogory;
    }

    public boolean isPostToNau() {
        return postToNau;
    }

    public void setPostToNau(boolean postToNau) {
        this.postToNau = postToNau;
    }

    public boolean isDateFlexible() {
        return isDateFlexible;
    }

    public void setDateFlexible(boolean dateFlexible) {
        isDateFlexible = dateFlexible;
    }

    public boolean isFromTripDetails() {
        return isFromTripDetails;
    }

    public void setFromTripDetails(boolean fromTripDetails) {
        isFromTripDetails = fromTripDetails;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getCargoTypeName() {
        return cargoTypeName;
    }

    public void setCargoTypeName(String cargoTypeName) {
        this.cargoTypeName = cargoTypeName;
    }

    public Double getTotalWeightInKg() {
        return totalWeightInKg;
    }

    public void setTotalWeightInKg(Double totalWeightInKg) {
        this.totalWeightInKg = totalWeightInKg;
    }

    public String getContainerSize() {
        return containerSize;
    }

    public void setContainerSize(String containerSize) {
        this.containerSize = containerSize;
    }

    public String getContainerSizeKey() {
        return containerSizeKey;
    }

    public void setContainerSizeKey(String containerSizeKey) {
        this.containerSizeKey = containerSizeKey;
    }

    public Integer getNoOfContainers() {
        return noOfContainers;
    }

    public void setNoOfContainers(Integer noOfContainers) {
        this.noOfContainers = noOfContainers;
    }

    public Integer getPackageCount() {
        return packageCount;
    }

    public void setPackageCount(Integer packageCount) {
        this.packageCount = packageCount;
    }

    public String getCargoShape() {
        return cargoShape;
    }

    public void setCargoShape(String cargoShape) {
        this.cargoShape = cargoShape;
    }

    public boolean isContinueSearch() {
        return isContinueSearch;
    }

    public void setContinueSearch(boolean continueSearch) {
        isContinueSearch = continueSearch;
    }

    public String getCargoPickupDate() {
        return cargoPickupDate;
    }

    public void setCargoPickupDate(String cargoPickupDate) {
        this.cargoPickupDate = cargoPickupDate;
    }

    public String getCargoDropOffDate() {
        return cargoDropOffDate;
    }

    public void setCargoDropOffDate(String cargoDropOffDate) {
        this.cargoDropOffDate = cargoDropOffDate;
    }

    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    public void setFilterApplied(boolean filterApplied) {
        isFilterApplied = filterApplied;
    }

    public String getDestinationPortName() {
        return destinationPortName;
    }

    public void setDestinationPortName(String destinationPortName) {
        this.destinationPortName = destinationPortName;
    }

    public String getDestinationCountry() {
        return destinationCountry;
    }

    public void setDestinationCountry(String destinationCountry) {
        this.destinationCountry = destinationCountry;
    }

    public String getSourcePortName() {
        return sourcePortName;
    }

    public void setSourcePortName(String sourcePortName) {
        this.sourcePortName = sourcePortName;
    }

    public String getSourceCountry() {
        return sourceCountry;
    }

    public void setSourceCountry(String sourceCountry) {
        this.sourceCountry = sourceCountry;
    }

    public String getTotalResult() {
        return totalResult;
    }

    public void setTotalResult(String totalResult) {
        this.totalResult = totalResult;
    }

    public Integer getSourcePortId() {
        return sourcePortId;
    }

    public void setSourcePortId(Integer sourcePortId) {
        this.sourcePortId = sourcePortId;
    }

    public Integer getDestinationPortId() {
        return destinationPortId;
    }

    public void setDestinationPortId(Integer destinationPortId) {
        this.destinationPortId = destinationPortId;
    }

    public boolean isChartering() {
        return isChartering;
    }

    public void setChartering(boolean chartering) {
        isChartering = chartering;
    }

    public String getAvailableAtSourceDate() {
        return availableAtSourceDate;
    }

    public void setAvailableAtSourceDate(String availableAtSourceDate) {
        this.availableAtSourceDate = availableAtSourceDate;
    }

    public String getDepartureFromSourceDdate() {
        return departureFromSourceDdate;
    }

    public void setDepartureFromSourceDdate(String departureFromSourceDdate) {
        this.departureFromSourceDdate = departureFromSourceDdate;
    }

    public String getArrivalAtDestinationDate() {
        return arrivalAtDestinationDate;
    }

    public void setArrivalAtDestinationDate(String arrivalAtDestinationDate) {
        this.arrivalAtDestinationDate = arrivalAtDestinationDate;
    }

    public String getSourceCountryUrl() {
        return sourceCountryUrl;
    }

    public void setSourceCountryUrl(String sourceCountryUrl) {
        this.sourceCountryUrl = sourceCountryUrl;
    }

    public String getDestinationCountryUrl() {
        return destinationCountryUrl;
    }

    public void setDestinationCountryUrl(String destinationCountryUrl) {
        this.destinationCountryUrl = destinationCountryUrl;
    }

    public boolean isFromSuggestedCargo() {
        return isFromSuggestedCargo;
    }

    public void setFromSuggestedCargo(boolean fromSuggestedCargo) {
        isFromSuggestedCargo = fromSuggestedCargo;
    }

    public int getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(int inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * Returns true when the request is a continued search or carries a positive inquiry id. With
     * continueSearch false, inquiryId 0 gives false, 42 gives true and -1 gives false, while
     * continueSearch true gives true whatever the id. The ternary yields the same value as the
     * condition itself.
     */
    public boolean shouldDataPopulated() {
        return (isContinueSearch() || getInquiryId() > 0) ? true : false;
    }

    public Double getQuoteAmount() {
        return quoteAmount;
    }

    public void setQuoteAmount(Double quoteAmount) {
        this.quoteAmount = quoteAmount;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getCargoMedias.
     */
    public void setCargoMedias(List<CargoMedia> cargoMedias) {
        this.cargoMedias = cargoMedias;
    }

    public List<CargoMedia> getCargoMedias() {
        return cargoMedias;
    }

    public void setSourceGroupId(int sourceGroupId) {
        this.sourceGroupId = sourceGroupId;
    }

    public int getSourceGroupId() {
        return this.sourceGroupId;
    }

    /**
     * The accessor names keep the m prefix of their fields, as getmSourcePort and setmSourcePort.
     */
    public GlobalPort getmSourcePort() {
        return mSourcePort;
    }

    public void setmSourcePort(GlobalPort mSourcePort) {
        this.mSourcePort = mSourcePort;
    }

    public GlobalPort getmDestinationPort() {
        return mDestinationPort;
    }

    public void setmDestinationPort(GlobalPort mDestinationPort) {
        this.mDestinationPort = mDestinationPort;
    }

    public Double getSearchLocationLatitude() {
        return searchLocationLatitude;
    }

    /**
     * Takes a primitive double that is boxed on assignment, so getSearchLocationLatitude returns
     * null only before the first call.
     */
    public void setSearchLocationLatitude(double searchLocationLatitude) {
        this.searchLocationLatitude = searchLocationLatitude;
    }

    public Double getSearchLocationLongitude() {
        return searchLocationLongitude;
    }

    /**
     * Same as the latitude setter: the primitive is boxed on assignment, and the getter returns
     * null only until this is called.
     */
    public void setSearchLocationLongitude(double searchLocationLongitude) {
        this.searchLocationLongitude = searchLocationLongitude;
    }
}
