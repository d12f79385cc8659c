/*
 * Holds a rating submission as a Gson-mapped object: three integer scores (captain, vessel,
 * shipper), a rating type string and free-text comments. Each field has a plain getter and setter,
 * and no value is validated.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingRatingRequest {

    public Integer getCaptainRating() {
        return captainRating;
    }

    public void setCaptainRating(Integer captainRating) {
        this.captainRating = captainRating;
    }

    public Integer getVesselRating() {
        return vesselRating;
    }

    public void setVesselRating(Integer vesselRating) {
        this.vesselRating = vesselRating;
    }

    public Integer getShipperRating() {
        return shipperRating;
    }

    public void setShipperRating(Integer shipperRating) {
        this.shipperRating = shipperRating;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Scores are boxed Integers with no range check, so any int, including a negative one, is
     * passed through. A null score is omitted from the JSON by default Gson settings.
     */
    @SerializedName("captain_rating")
    @Expose
    private Integer captainRating;
    @SerializedName("vessel_rating")
    @Expose
    private Integer vesselRating;
    @SerializedName("shipper_rating")
    @Expose
    private Integer shipperRating;

    public String getTypeOfRating() {
        return typeOfRating;
    }

    public void setTypeOfRating(String typeOfRating) {
        this.typeOfRating = typeOfRating;
    }

    /**
     * The type is sent as a free string under type_of_rating. Nothing here restricts which score
     * fields must be set for a given type.
     */
    @SerializedName("type_of_rating")
    @Expose
    private String typeOfRating;

    @SerializedName("comments")
    @Expose
    private String comments;
}
