/*
 * Holds the fields for marking a vessel as a favourite or not, as a Gson-mapped object. It carries
 * an account number, a vessel number, a type string and a flag, and has plain getters and setters.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFavouriteRequest {

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getTypeOfFavourite() {
        return typeOfFavourite;
    }

    public void setTypeOfFavourite(String typeOfFavourite) {
        this.typeOfFavourite = typeOfFavourite;
    }

    public Integer getVesselId() {
        return vesselId;
    }

    public void setVesselId(Integer vesselId) {
        this.vesselId = vesselId;
    }

    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    /**
     * The Java name and the JSON key differ, so userId is written as fav_account. As a boxed
     * Integer it is left out of the JSON when null, under Gson's default settings.
     */
    @SerializedName("fav_account")
    @Expose
    private Integer userId;
    @SerializedName("type_of_favourite")
    @Expose
    private String typeOfFavourite;
    @SerializedName("is_favourite")
    @Expose
    private Boolean isFavourite;

    /**
     * vesselId travels as fav_vessel. Like every field here it is boxed, so only the values a
     * caller actually sets appear in the output.
     */
    @SerializedName("fav_vessel")
    @Expose
    private Integer vesselId;
}
