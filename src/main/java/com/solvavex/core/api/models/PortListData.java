/*
 * Carries two lists from one reply: account port details under "account_port_details" and global
 * ports under "ports". Either is null when its key is missing.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortListData {

    @SerializedName("account_port_details")
    @Expose
    private List<AccountPortsDetails> accountPortsDetails;

    @SerializedName("ports")
    @Expose
    private List<GlobalPort> globalPortsDetails;

    public List<AccountPortsDetails> getAccountPortsDetails() {
        return accountPortsDetails;
    }

    public void setAccountPortsDetails(List<AccountPortsDetails> accountPortsDetails) {
        this.accountPortsDetails = accountPortsDetails;
    }

    public List<GlobalPort> getGlobalPortsDetails() {
        return globalPortsDetails;
    }

    public void setGlobalPortsDetails(List<GlobalPort> globalPortsDetails) {
        this.globalPortsDetails = globalPortsDetails;
    }


}
