/*
 * Gson fills a port's country name, code, flag and ISO code, and the setters let code build or
 * change one by hand. The port classes hold it as a Serializable field, so it is written along
 * with any port object that is serialized.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Country of a port.
 */
public class PortCountryModel implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * code and isoCode come from separate keys, and neither is derived from the other.
     */
    @SerializedName("code")
    @Expose
    private String code;

    /**
     * flag is stored as the server's string, with no format checked.
     */
    @SerializedName("flag")
    @Expose
    private String flag;

    @SerializedName("iso_code")
    @Expose
    private String isoCode;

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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }
}
