/*
 * Groups an account's ports under one country. Gson reads the "country" object and the "ports"
 * array into a list, and the list stays null, not empty, when the key is absent. This class does
 * not implement Serializable.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountPortsDetails {

    @SerializedName("country")
    @Expose
    private PortCountryModel country;
    @SerializedName("ports")
    @Expose
    private List<AccountPortList> accountPortList;

    public List<AccountPortList> getAccountPortList() {
        return accountPortList;
    }

    public void setAccountPortList(List<AccountPortList> accountPortList) {
        this.accountPortList = accountPortList;
    }
    public PortCountryModel getCountry() {
        return country;
    }

    public void setCountry(PortCountryModel country) {
        this.country = country;
    }

}
