/*
 * Holds three payment settings that Gson reads from upper-case JSON keys. Every value arrives as a
 * String, so callers must parse the charges and percentage themselves and handle null or
 * non-numeric text.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets a whole config be written with Java serialization, and its three String fields
 * need no extra handling for that.
 */
public class PaymentConfigs implements Serializable {

    @SerializedName("CANCELLATION_CHARGE")
    @Expose
    private String cancellationCharges;

    @SerializedName("BOOKING_COMMISION")
    @Expose
    private String bookingCommision;

    @SerializedName("VAT_PERCENTAGE")
    @Expose
    private String vatPercentage;

    public String getBookingCommision() {
        return bookingCommision;
    }

    public void setBookingCommision(String bookingCommision) {
        this.bookingCommision = bookingCommision;
    }

    public String getCancellationCharges() {
        return cancellationCharges;
    }

    public void setCancellationCharges(String cancellationCharges) {
        this.cancellationCharges = cancellationCharges;
    }

    public String getVatPercentage() {
        return vatPercentage;
    }

    public void setVatPercentage(String vatPercentage) {
        this.vatPercentage = vatPercentage;
    }
}
