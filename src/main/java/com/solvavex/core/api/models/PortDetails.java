/*
 * Holds a port count and a country count read from "port_count" and "country_count". Both are
 * boxed Integers, so they stay null rather than 0 when missing. The class implements Serializable,
 * so instances can be written with Java serialization.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PortDetails implements Serializable {

    @SerializedName("port_count")
    @Expose
    private Integer portsCount;
    @SerializedName("country_count")
    @Expose
    private Integer countriesCount;

    public Integer getPortsCount() {
        return portsCount;
    }

    public void setPortsCount(Integer portsCount) {
        this.portsCount = portsCount;
    }

    public Integer getCountriesCount() {
        return countriesCount;
    }

    public void setCountriesCount(Integer countriesCount) {
        this.countriesCount = countriesCount;
    }

}
