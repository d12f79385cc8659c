/*
 * Gson reads the top-level "data" object into a PaymentModeDataModel, alongside whatever fields
 * BaseResponseModel declares. data stays null when the key is missing.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
    contains the response body of the payment mode API
 */
public class PaymentModeResponseModel extends BaseResponseModel{

    @SerializedName("data")
    @Expose
    private PaymentModeDataModel data;

    public PaymentModeDataModel getData(){
        return this.data;
    }

    public void setData(PaymentModeDataModel data) {
        this.data = data;
    }



}
