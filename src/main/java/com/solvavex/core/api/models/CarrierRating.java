/*
 * Holds one carrier rating as Gson reads it: when it was given, the comment, the rater's full name
 * and two separate scores, one for the captain and one for the vessel, each behind a plain getter
 * and setter.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarrierRating implements Serializable {

    /**
     * rated_dttm is kept as the raw string sent, not parsed into a date.
     */
    @SerializedName("rated_dttm")
    @Expose
    private String ratedDttm;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    /**
     * Both scores are float primitives, so a missing key reads as 0 and cannot be told apart from
     * a real score of 0; no range is enforced here.
     */
    @SerializedName("captain_rating_value")
    @Expose
    private float captainRatingValue;
    @SerializedName("vessel_rating_value")
    @Expose
    private float vesselRatingValue;

    public float getCaptainRatingValue() {
        return captainRatingValue;
    }

    public void setCaptainRatingValue(float captainRatingValue) {
        this.captainRatingValue = captainRatingValue;
    }

    public float getVesselRatingValue() {
        return vesselRatingValue;
    }

    public void setVesselRatingValue(float vesselRatingValue) {
        this.vesselRatingValue = vesselRatingValue;
    }

    public String getRatedDttm() {
        return ratedDttm;
    }

    public void setRatedDttm(String ratedDttm) {
        this.ratedDttm = ratedDttm;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }


}
