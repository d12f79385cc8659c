package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the country list: the top countries and the other countries.
 */
public class CountryList {

    @SerializedName("data")
    @Expose
    private CountryData data;

    public CountryData getData() {
        return data;
    }
}
