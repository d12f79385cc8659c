/*
 * Holds the URL and payment id read from "rosoom_url" and "payment_id".
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponseData {

    @SerializedName("rosoom_url")
    @Expose
    private String rosoomUrl;

    /**
     * The id is a primitive int, so a missing key leaves it 0, which cannot be told apart from an
     * id of 0 sent in the payload.
     */
    @SerializedName("payment_id")
    @Expose
    private int paymentId;

    public String getRosoomUrl(){
        return this.rosoomUrl;
    }

    public void setRosoomUrl(String rosoomUrl) {
        this.rosoomUrl = rosoomUrl;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }
}
