/*
 * Extends BaseResponseModel with one typed payload that Gson reads from the "data" key; it is left
 * null when the response omits that key.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddInquiryQuoteResponse extends BaseResponseModel {

    @SerializedName("data")
    @Expose
    private AddInquiryQuoteResponseData data;

    public AddInquiryQuoteResponseData getData() {
        return data;
    }

    public void setData(AddInquiryQuoteResponseData data) {
        this.data = data;
    }

}
