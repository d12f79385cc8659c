/*
 * Gson fills a port's two ids, name, code, time zone text, time zone abbreviation and country.
 * Only id, name and country have setters, so the rest change only by parsing. Being Serializable,
 * it writes its PortCountryModel with it.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A port as it appears in trips, posts and searches.
 */
public class PortModel implements Serializable {

    /**
     * id and portId are both Integer, so either can be null. They come from separate keys, and
     * neither is derived from the other.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("port_id")
    @Expose
    private Integer portId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("time_zone")
    @Expose
    private String timeZone;

    /**
     * The key spelling "time_zone_abbrevation" must match the server's JSON exactly, and
     * correcting it here would stop the value from parsing.
     */
    @SerializedName("time_zone_abbrevation")
    @Expose
    private String timeZoneAbbrevation;

    @SerializedName("country")
    @Expose
    private PortCountryModel country;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPortId() {
        return portId;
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

    public String getTimeZone() {
        return timeZone;
    }

    public String getTimeZoneAbbrevation() {
        return timeZoneAbbrevation;
    }

    public PortCountryModel getCountry() {
        return country;
    }

    public void setCountry(PortCountryModel country) {
        this.country = country;
    }
}
