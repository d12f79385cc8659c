/*
 * Holds a vessel as read from JSON: name, capacity and type, registry, build and size details,
 * booked periods and media. Setters cover only id, name, image, capacity and rating, for local
 * edits. equals and hashCode rest on the boxed id alone, so vessels compare by id and a vessel
 * without one matches no other vessel. It is Serializable and can be passed whole together with
 * its ScheduledDate list.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A vessel of the account. Identity in sets rests on id alone.
 */
public class VesselData implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("vessel_name")
    @Expose
    private String vesselName;

    @SerializedName("vessel_image")
    @Expose
    private String vesselImage;

    /**
     * Boxed Long, so an absent "capacity" is null; unboxing it into a long without a check would
     * throw.
     */
    @SerializedName("capacity")
    @Expose
    private Long capacity;

    /**
     * Primitive float; a missing rating reads as 0.0.
     */
    @SerializedName("rating")
    @Expose
    private float rating;

    @SerializedName("registration_number")
    @Expose
    private String registrationNumber;

    @SerializedName("vessel_type")
    @Expose
    private VesselType vesselType;

    @SerializedName("status")
    @Expose
    private Status status;

    @SerializedName("country")
    @Expose
    private Country country;

    @SerializedName("port_of_origin")
    @Expose
    private PortOfOrigin portOfOrigin;

    @SerializedName("port_of_registry")
    @Expose
    private String portOfRegistry;

    @SerializedName("is_in_transit")
    @Expose
    private Boolean isInTransit;

    @SerializedName("document_count")
    @Expose
    private Integer documentCount;

    /**
     * Each entry is a period in which the vessel is already booked; the list is null, not empty,
     * when the key is absent.
     */
    @SerializedName("scheduled_dates")
    @Expose
    private List<ScheduledDate> scheduledDates;

    @SerializedName("vessel_medias")
    @Expose
    private List<CargoMedia> vesselMedias;

    @SerializedName("allowance_navigation_area")
    @Expose
    private String allowanceNavigationArea;

    @SerializedName("date_of_registry")
    @Expose
    private String dateOfRegistry;

    @SerializedName("classed_by")
    @Expose
    private String classedBy;

    @SerializedName("place_built")
    @Expose
    private String placeBuilt;

    /**
     * The build and size figures from here down are plain strings as received; nothing parses them
     * or checks that they are numeric.
     */
    @SerializedName("year_built")
    @Expose
    private String yearBuilt;

    @SerializedName("length_overall")
    @Expose
    private String lengthOverall;

    @SerializedName("moulded_breadth")
    @Expose
    private String mouldedBreadth;

    @SerializedName("no_of_decks")
    @Expose
    private String noOfDecks;

    @SerializedName("moulded_depth")
    @Expose
    private String mouldedDepth;

    @SerializedName("gt")
    @Expose
    private String gt;

    @SerializedName("nt")
    @Expose
    private String nt;

    @SerializedName("max_speed")
    @Expose
    private String maxSpeed;

    @SerializedName("bhp")
    @Expose
    private String bhp;

    public Integer getId() {
        return id;
    }

    /**
     * The id drives hashCode and equals, so changing it on a vessel already stored in a HashSet or
     * used as a HashMap key leaves it in the wrong bucket.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getVesselImage() {
        return vesselImage;
    }

    public void setVesselImage(String vesselImage) {
        this.vesselImage = vesselImage;
    }

    public Long getCapacity() {
        return capacity;
    }

    public void setCapacity(Long capacity) {
        this.capacity = capacity;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public VesselType getVesselType() {
        return vesselType;
    }

    public Status getStatus() {
        return status;
    }

    public Country getCountry() {
        return country;
    }

    public PortOfOrigin getPortOfOrigin() {
        return portOfOrigin;
    }

    public String getPortOfRegistry() {
        return portOfRegistry;
    }

    public Boolean getIsInTransit() {
        return isInTransit;
    }

    public Integer getDocumentCount() {
        return documentCount;
    }

    public List<ScheduledDate> getScheduledDates() {
        return scheduledDates;
    }

    public List<CargoMedia> getVesselMedias() {
        return vesselMedias;
    }

    public String getAllowanceNavigationArea() {
        return allowanceNavigationArea;
    }

    public String getDateOfRegistry() {
        return dateOfRegistry;
    }

    public String getClassedBy() {
        return classedBy;
    }

    public String getPlaceBuilt() {
        return placeBuilt;
    }

    public String getYearBuilt() {
        return yearBuilt;
    }

    public String getLengthOverall() {
        return lengthOverall;
    }

    public String getMouldedBreadth() {
        return mouldedBreadth;
    }

    public String getNoOfDecks() {
        return noOfDecks;
    }

    public String getMouldedDepth() {
        return mouldedDepth;
    }

    public String getGt() {
        return gt;
    }

    public String getNt() {
        return nt;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public String getBhp() {
        return bhp;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0; otherwise the id value is the hash, e.g. id 12 gives 12.
        return id == null ? 0 : id;
    }

    @Override
    public boolean equals(Object obj) {
        // Uses Integer.equals rather than ==, because == on boxed Integers compares references and
        // fails for values outside the cached range -128 to 127. It returns false whenever this id
        // is null; with ids 12 and 12 it returns true, with 12 and null it returns false.
        return obj instanceof VesselData && id != null && id.equals(((VesselData) obj).id);
    }
}
