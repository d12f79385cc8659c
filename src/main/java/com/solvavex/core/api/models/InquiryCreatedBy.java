/*
 * Gson fills the creator's id, display name and image string from the reply, and no setters exist.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user who created a quote or booking.
 */
public class InquiryCreatedBy implements Serializable {

    /**
     * As an Integer, the id stays null when its key is absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The image is a plain string, and no format is checked here.
     */
    @SerializedName("shipper_image")
    @Expose
    private String shipperImage;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShipperImage() {
        return shipperImage;
    }
}
