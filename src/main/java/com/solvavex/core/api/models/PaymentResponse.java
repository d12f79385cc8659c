/*
 * Binds the reply's "data" object to a PaymentResponseData, with BaseResponseModel supplying the
 * other top-level fields. data is null when absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse extends BaseResponseModel {

    @SerializedName("data")
    @Expose
    private PaymentResponseData data;

    public PaymentResponseData getData(){
        return this.data;
    }

    public void setData(PaymentResponseData data) {
        this.data = data;
    }
}
