/*
 * Gson fills a global port's ids, name, code, time zone and country, and no setters exist. id is a
 * primitive int that reads 0 when missing, while portId is an Integer that reads null, so the two
 * must be checked differently.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A port from the global port list.
 */
public class GlobalPort implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("port_id")
    @Expose
    private Integer portId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * The time zone text is kept as given, and nothing here parses it.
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

    public Integer getPortId() {
        return portId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public PortCountryModel getCountry() {
        return country;
    }
}
