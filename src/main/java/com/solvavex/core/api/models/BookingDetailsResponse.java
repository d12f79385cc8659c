/*
 * Wraps the booking-details reply: the booking under data, plus a status string, a uid and payment
 * configs, each behind a plain getter and setter.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike BookingScanResponse, ContainerSizeResponse and CreateBookingResponse, it does not extend
 * BaseResponseModel and declares its own status String and uid.
 */
public class BookingDetailsResponse {
    @SerializedName("data")
    @Expose
    private BookingDetailsDataModel data;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("payment_configs")
    @Expose
    private PaymentConfigs paymentConfigs;

    public PaymentConfigs getPaymentConfigs() {
        return paymentConfigs;
    }

    public void setPaymentConfigs(PaymentConfigs paymentConfigs) {
        this.paymentConfigs = paymentConfigs;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public BookingDetailsDataModel getData() {
        return data;
    }

    public void setData(BookingDetailsDataModel data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
