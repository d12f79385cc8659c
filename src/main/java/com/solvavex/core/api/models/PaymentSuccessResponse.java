/*
 * Binds the reply's "data" object to PaymentSuccessResponseData. That type declares no fields, so
 * the payload's contents are dropped, and only a present object yields a non-null value.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSuccessResponse extends BaseResponseModel{

    @SerializedName("data")
    @Expose
    private PaymentSuccessResponseData data;

    public PaymentSuccessResponseData getData(){
        return this.data;
    }

    public void setData(PaymentSuccessResponseData data) {
        this.data = data;
    }
}
