/*
 * Holds two country lists from one reply: the countries key fills topCountries and other_countries
 * fills otherCountries.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryData {
    /**
     * The JSON key is countries, but the field and its accessors use the top name; both lists
     * start null and stay null if their keys are missing.
     */
    @SerializedName("countries")
    @Expose
    private List<Country> topCountries = null;

    public List<Country> getTopCountries() {
        return topCountries;
    }

    public void setTopCountries(List<Country> countries) {
        this.topCountries = countries;
    }

    @SerializedName("other_countries")
    @Expose
    private List<Country> otherCountries = null;

    public List<Country> getOtherCountries() {
        return otherCountries;
    }
    public void setOtherCountries(List<Country> otherCountries) {
        this.otherCountries = otherCountries;
    }
}
