/*
 * Carries one rating entry for a shipper account as read from JSON by Gson: a name, comment text
 * and a rating time kept as an unparsed string. It implements Serializable, so it can be passed
 * where Java serialization is used.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShipperRating implements Serializable {

    /**
     * This is a primitive float, so an absent key leaves 0 and a zero rating cannot be told apart
     * from no rating at all.
     */
    @SerializedName("shipper_account_rating_value")
    @Expose
    private float shipperAccountRatingValue;

    @SerializedName("rated_dttm")
    @Expose
    private String ratedDttm;

    @SerializedName("comments")
    @Expose
    private String comments;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    public float getShipperAccountRatingValue() {
        return shipperAccountRatingValue;
    }

    public void setShipperAccountRatingValue(float shipperAccountRatingValue) {
        this.shipperAccountRatingValue = shipperAccountRatingValue;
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
