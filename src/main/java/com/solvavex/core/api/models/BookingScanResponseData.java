/*
 * Carries the payload of a booking scan reply: an id, a message, the QR code type as a raw string,
 * a trip id and the cargo details under cargo_details, each behind a plain getter and setter.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingScanResponseData implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as a String, so callers compare it against whatever values the server sends; nothing
     * here limits it.
     */
    @SerializedName("qr_code_type")
    @Expose
    private String qrCodeType;
    /**
     * Boxed Integer, so a reply without trip_id leaves it null rather than 0.
     */
    @SerializedName("trip_id")
    @Expose
    private Integer  tripId;

    @SerializedName("cargo_details")
    @Expose
    private CargoDetails carGoDetails;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public Integer getTripId() {
        return tripId;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

    public CargoDetails getCarGoDetails() {
        return carGoDetails;
    }

    public void setCarGoDetails(CargoDetails carGoDetails) {
        this.carGoDetails = carGoDetails;
    }
}
