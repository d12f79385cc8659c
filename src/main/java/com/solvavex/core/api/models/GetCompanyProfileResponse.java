/*
 * Gson reads the company profile from the reply's "data" key into CompanyProfileData, and the
 * field is null when that key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the company profile call.
 */
public class GetCompanyProfileResponse {

    @SerializedName("data")
    @Expose
    private CompanyProfileData data;

    public CompanyProfileData getData() {
        return data;
    }
}
