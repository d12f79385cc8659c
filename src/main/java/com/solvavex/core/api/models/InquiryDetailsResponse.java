/*
 * Gson parses the "data" key of the details reply into an InquiryListQuote, which is null when the
 * key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the inquiry details call.
 */
public class InquiryDetailsResponse {

    @SerializedName("data")
    @Expose
    private InquiryListQuote data;

    public InquiryListQuote getData() {
        return data;
    }
}
