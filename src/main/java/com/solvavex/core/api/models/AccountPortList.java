/*
 * Gson fills the five keyed fields from a port object, while the three country fields have no JSON
 * key of their own. Every field has a setter, so a port can also be built or completed by hand.
 * This is the only type in this group whose fields can all be changed after parsing.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A port of the account's port list. The country fields are filled in by the app from the
 * enclosing group or global port, not read from the JSON.
 */
public class AccountPortList implements Serializable {

    /**
     * A primitive, so a port without "id" reads as 0; accountPortId is boxed and stays null
     * instead.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("time_zone")
    @Expose
    private String timeZone;

    @SerializedName("account_port_id")
    @Expose
    private Integer accountPortId;

    /**
     * Set through setCountryName, like the flag and ISO code fields after it; a port carries no
     * value here until that setter is called.
     */
    private String countryName;

    private String countryFlag;

    private String countryIsoCode;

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

    public void setAccountPortId(Integer accountPortId) {
        this.accountPortId = accountPortId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }
}
