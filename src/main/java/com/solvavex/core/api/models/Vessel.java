/*
 * Describes one vessel as delivered in JSON, which Gson maps field by field through
 * @SerializedName keys. The class only stores values and exposes getters and setters, with no
 * checks or derived values. It mixes nested objects, lists, numeric statistics and many
 * registration details kept as raw strings. Because it implements Serializable, a Vessel can go
 * through Java serialization, which succeeds only if every non-null nested object and list element
 * is itself Serializable.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes that value, and bytes serialized before the change then fail to load
 * with InvalidClassException.
 */
public class Vessel implements Serializable {

    /**
     * The statistics fields use boxed types, so each stays null when its key is absent. Arithmetic
     * on them needs a null check before unboxing.
     */
    @SerializedName("tons_shipped")
    @Expose
    private Double tonsShipped;
    @SerializedName("orders_delivered")
    @Expose
    private Integer ordersDelivered;
    @SerializedName("total_shipments")
    @Expose
    private Integer totalShipments;
    /**
     * Primitive boolean: Gson leaves a missing key or a JSON null unset here, so the field stays
     * false and "not favourite" and "unknown" look the same.
     */
    @SerializedName("is_favourite")
    @Expose
    private boolean isFavourite;
    /**
     * Boxed, so a Vessel built with new Vessel() or from JSON without id holds null. Comparing two
     * Integer ids with == compares references outside the small cached range, so two separately
     * read ids of 1000 are not ==, while equals returns true.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Nested objects parsed from JSON objects under these keys; each is null when its key is
     * missing.
     */
    @SerializedName("country")
    @Expose
    private Country country;
    @SerializedName("port_of_origin")
    @Expose
    private PortOfOrigin portOfOrigin;
    @SerializedName("status")
    @Expose
    private Status status;
    @SerializedName("vessel_type")
    @Expose
    private VesselType vesselType;
    /**
     * Boxed Boolean, unlike isFavourite, so it can be true, false or null.
     */
    @SerializedName("is_in_transit")
    @Expose
    private Boolean isInTransit;
    @SerializedName("account_type")
    @Expose
    private AccountType accountType;
    @SerializedName("vessel_image")
    @Expose
    private String vesselImage;
    @SerializedName("trip_counts")
    @Expose
    private TripCounts tripCounts;
    /**
     * Both lists stay null unless their key is present; an empty JSON array gives an empty list
     * instead. The elements of vessel_medias are read as CargoMedia objects.
     */
    @SerializedName("scheduled_dates")
    @Expose
    private List<ScheduledDate> scheduledDates = null;
    @SerializedName("vessel_medias")
    @Expose
    private List<CargoMedia> vesselMedias = null;
    @SerializedName("document_count")
    @Expose
    private Integer documentCount;
    @SerializedName("vessel_name")
    @Expose
    private String vesselName;
    @SerializedName("registration_number")
    @Expose
    private String registrationNumber;
    @SerializedName("no_of_registry")
    @Expose
    private String noOfRegistry;
    @SerializedName("allowance_navigation_area")
    @Expose
    private String allowanceNavigationArea;
    @SerializedName("classed_by")
    @Expose
    private String classedBy;
    @SerializedName("type_of_vessel")
    @Expose
    private String typeOfVessel;
    /**
     * Capacity is a nullable Double, while length, width and height below are primitive floats
     * that read as 0 when their keys are missing.
     */
    @SerializedName("capacity")
    @Expose
    private Double capacity;
    /**
     * A float keeps about seven significant digits, so a JSON value of 12345678.9 is held as
     * 12345679.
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
    /**
     * Unit values are boxed Integers stored exactly as given and kept apart from the dimensions.
     * Nothing in this class converts length, width or height by them.
     */
    @SerializedName("length_unit")
    @Expose
    private Integer lengthUnit;
    @SerializedName("breadth_unit")
    @Expose
    private Integer breadthUnit;
    @SerializedName("depth_unit")
    @Expose
    private Integer depthUnit;
    /**
     * Timestamps are kept as the raw strings from the JSON; no parsing or time-zone handling
     * happens here.
     */
    @SerializedName("created_dttm")
    @Expose
    private String createdDttm;
    @SerializedName("updated_dttm")
    @Expose
    private String updatedDttm;
    /**
     * From here to port_of_registry each registration detail is a String. A number such as
     * year_built or gt is therefore kept as text and has to be parsed by the caller before any
     * arithmetic.
     */
    @SerializedName("date_of_registry")
    @Expose
    private String dateOfRegistry;
    @SerializedName("year_built")
    @Expose
    private String yearBuilt;
    @SerializedName("place_built")
    @Expose
    private String placeBuilt;
    @SerializedName("no_of_decks")
    @Expose
    private String noOfDecks;
    @SerializedName("gt")
    @Expose
    private String gt;
    @SerializedName("nt")
    @Expose
    private String nt;
    @SerializedName("length_overall")
    @Expose
    private String lengthOverall;
    @SerializedName("moulded_breadth")
    @Expose
    private String mouldedBreadth;
    @SerializedName("moulded_depth")
    @Expose
    private String mouldedDepth;
    @SerializedName("max_speed")
    @Expose
    private String maxSpeed;
    @SerializedName("bhp")
    @Expose
    private String bhp;
    @SerializedName("no_of_eng_and_cyl")
    @Expose
    private String noOfEngAndCyl;
    @SerializedName("port_of_registry")
    @Expose
    private String portOfRegistry;
    /**
     * account, vessel_owner and vessel_company are plain Integer values, not nested objects, and
     * each is null when absent.
     */
    @SerializedName("account")
    @Expose
    private Integer account;
    @SerializedName("vessel_owner")
    @Expose
    private Integer vesselOwner;
    @SerializedName("vessel_company")
    @Expose
    private Integer vesselCompany;
    @SerializedName("primary_media")
    @Expose
    private String primaryMedia;
    /**
     * Primitive float, so a missing rating reads as 0 and cannot be told apart from a real rating
     * of 0.
     */
    @SerializedName("rating")
    @Expose
    private float rating;
    /**
     * Read from the plural key completed_trips, although the field and its accessors use the
     * singular name.
     */
    @SerializedName("completed_trips")
    @Expose
    private Integer completedTrip;

    public Integer getTotalShipments() {
        return totalShipments;
    }

    public void setTotalShipments(Integer totalShipments) {
        this.totalShipments = totalShipments;
    }

    public Double getTonsShipped() {
        return tonsShipped;
    }

    public void setTonsShipped(Double tonsShipped) {
        this.tonsShipped = tonsShipped;
    }

    public Integer getOrdersDelivered() {
        return ordersDelivered;
    }

    public void setOrdersDelivered(Integer ordersDelivered) {
        this.ordersDelivered = ordersDelivered;
    }

    /**
     * Named isFavourite rather than getIsFavourite, as is usual for a primitive boolean; the
     * matching setter is setFavourite.
     */
    public boolean isFavourite() {
        return isFavourite;
    }

    /**
     * The parameter drops the "is" prefix, so the bare field name on the left already refers to
     * the field and needs no this.
     */
    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public PortOfOrigin getPortOfOrigin() {
        return portOfOrigin;
    }

    public void setPortOfOrigin(PortOfOrigin portOfOrigin) {
        this.portOfOrigin = portOfOrigin;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public VesselType getVesselType() {
        return vesselType;
    }

    public void setVesselType(VesselType vesselType) {
        this.vesselType = vesselType;
    }

    /**
     * May return null because isInTransit is boxed; unboxing the result directly throws
     * NullPointerException in that case.
     */
    public Boolean getIsInTransit() {
        return isInTransit;
    }

    public void setIsInTransit(Boolean isInTransit) {
        this.isInTransit = isInTransit;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public String getVesselImage() {
        return vesselImage;
    }

    public void setVesselImage(String vesselImage) {
        this.vesselImage = vesselImage;
    }

    public TripCounts getTripCounts() {
        return tripCounts;
    }

    public void setTripCounts(TripCounts tripCounts) {
        this.tripCounts = tripCounts;
    }

    /**
     * Returns the list object held in the field, not a copy, so a caller that adds or removes
     * dates changes this Vessel as well.
     */
    public List<ScheduledDate> getScheduledDates() {
        return scheduledDates;
    }

    public void setScheduledDates(List<ScheduledDate> scheduledDates) {
        this.scheduledDates = scheduledDates;
    }

    public List<CargoMedia> getVesselMedias() {
        return vesselMedias;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getVesselMedias.
     */
    public void setVesselMedias(List<CargoMedia> vesselMedias) {
        this.vesselMedias = vesselMedias;
    }

    public Integer getDocumentCount() {
        return documentCount;
    }

    public void setDocumentCount(Integer documentCount) {
        this.documentCount = documentCount;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getNoOfRegistry() {
        return noOfRegistry;
    }

    public void setNoOfRegistry(String noOfRegistry) {
        this.noOfRegistry = noOfRegistry;
    }

    public String getAllowanceNavigationArea() {
        return allowanceNavigationArea;
    }

    public void setAllowanceNavigationArea(String allowanceNavigationArea) {
        this.allowanceNavigationArea = allowanceNavigationArea;
    }

    public String getClassedBy() {
        return classedBy;
    }

    public void setClassedBy(String classedBy) {
        this.classedBy = classedBy;
    }

    public String getTypeOfVessel() {
        return typeOfVessel;
    }

    public void setTypeOfVessel(String typeOfVessel) {
        this.typeOfVessel = typeOfVessel;
    }

    /**
     * Returns null when no capacity was read, so callers formatting it must check first.
     */
    public Double getCapacity() {
        return capacity;
    }

    public void setCapacity(Double capacity) {
        this.capacity = capacity;
    }

    /**
     * Returns 0.0f when the length key was absent, the same as a real zero length.
     */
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

    public String getCreatedDttm() {
        return createdDttm;
    }

    public void setCreatedDttm(String createdDttm) {
        this.createdDttm = createdDttm;
    }

    public String getUpdatedDttm() {
        return updatedDttm;
    }

    public void setUpdatedDttm(String updatedDttm) {
        this.updatedDttm = updatedDttm;
    }

    public String getDateOfRegistry() {
        return dateOfRegistry;
    }

    public void setDateOfRegistry(String dateOfRegistry) {
        this.dateOfRegistry = dateOfRegistry;
    }

    public String getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(String yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    public String getPlaceBuilt() {
        return placeBuilt;
    }

    public void setPlaceBuilt(String placeBuilt) {
        this.placeBuilt = placeBuilt;
    }

    public String getNoOfDecks() {
        return noOfDecks;
    }

    public void setNoOfDecks(String noOfDecks) {
        this.noOfDecks = noOfDecks;
    }

    public String getGt() {
        return gt;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public String getNt() {
        return nt;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public String getLengthOverall() {
        return lengthOverall;
    }

    public void setLengthOverall(String lengthOverall) {
        this.lengthOverall = lengthOverall;
    }

    public String getMouldedBreadth() {
        return mouldedBreadth;
    }

    public void setMouldedBreadth(String mouldedBreadth) {
        this.mouldedBreadth = mouldedBreadth;
    }

    public String getMouldedDepth() {
        return mouldedDepth;
    }

    public void setMouldedDepth(String mouldedDepth) {
        this.mouldedDepth = mouldedDepth;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getBhp() {
        return bhp;
    }

    public void setBhp(String bhp) {
        this.bhp = bhp;
    }

    public String getNoOfEngAndCyl() {
        return noOfEngAndCyl;
    }

    public void setNoOfEngAndCyl(String noOfEngAndCyl) {
        this.noOfEngAndCyl = noOfEngAndCyl;
    }

    public String getPortOfRegistry() {
        return portOfRegistry;
    }

    public void setPortOfRegistry(String portOfRegistry) {
        this.portOfRegistry = portOfRegistry;
    }

    public Integer getLengthUnit() {
        return lengthUnit;
    }

    public void setLengthUnit(Integer lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    public Integer getBreadthUnit() {
        return breadthUnit;
    }

    public void setBreadthUnit(Integer breadthUnit) {
        this.breadthUnit = breadthUnit;
    }

    public Integer getDepthUnit() {
        return depthUnit;
    }

    public void setDepthUnit(Integer depthUnit) {
        this.depthUnit = depthUnit;
    }

    public Integer getAccount() {
        return account;
    }

    public void setAccount(Integer account) {
        this.account = account;
    }

    public Integer getVesselOwner() {
        return vesselOwner;
    }

    public void setVesselOwner(Integer vesselOwner) {
        this.vesselOwner = vesselOwner;
    }

    public Integer getVesselCompany() {
        return vesselCompany;
    }

    public void setVesselCompany(Integer vesselCompany) {
        this.vesselCompany = vesselCompany;
    }

    public String getPrimaryMedia() {
        return primaryMedia;
    }

    public void setPrimaryMedia(String primaryMedia) {
        this.primaryMedia = primaryMedia;
    }

    /**
     * Returns 0 both for a vessel rated 0 and for one whose JSON lacked the rating key.
     */
    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    /**
     * Returns null when completed_trips was absent, as with the other boxed counters.
     */
    public Integer getCompletedTrip() {
        return completedTrip;
    }

    public void setCompletedTrip(Integer completedTrip) {
        this.completedTrip = completedTrip;
    }

}
