package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the inquiry list and inquiry quotes calls.
 */
public class InquiryListResponse {

    @SerializedName("data")
    @Expose
    private InquiryListDataModel data;

    public InquiryListDataModel getData() {
        return data;
    }
}
