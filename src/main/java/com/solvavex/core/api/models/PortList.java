/*
 * This is a mutable port record: Gson fills it from the route JSON, and every field also has a
 * setter. id is a primitive int, so a missing key or an unset port reads as 0. The nested country
 * must stay Serializable for this class to be written.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A port of a route.
 */
public class PortList implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * The time zone is stored as the server's text and is not parsed here.
     */
    @SerializedName("time_zone")
    @Expose
    private String timeZone;

    @SerializedName("country")
    @Expose
    private PortCountryModel country;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public PortCountryModel getCountry() {
        return country;
    }

    /**
     * Replacing the country swaps the whole object, so changes made through the old reference no
     * longer show here.
     */
    public void setCountry(PortCountryModel country) {
        this.country = country;
    }
}
