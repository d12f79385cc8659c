/*
 * Gson fills the captain's fields from the JSON keys named on them, and the getters return them
 * unchanged.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Captain assigned to a trip or route.
 */
public class CaptainDetailsModel implements Serializable {

    /**
     * Boxed, so a captain without an "id" gives null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    /**
     * A primitive float, so a captain with no "rating" reads as 0, the same as a real zero rating.
     */
    @SerializedName("rating")
    @Expose
    private float rating;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public float getRating() {
        return rating;
    }
}
