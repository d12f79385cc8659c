/*
 * Holds five permission flags read from JSON keys such as "user_management". Each is a boxed
 * Boolean with three states: true, false, or null when the payload omits the key.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets the flags be passed with Java serialization, and Boolean is itself
 * Serializable, so no extra handling is needed.
 */
public class PermissionModel implements Serializable {

    @SerializedName("user_management")
    @Expose
    private Boolean userManagement;
    @SerializedName("trip_management")
    @Expose
    private Boolean tripManagement;
    @SerializedName("vessel_management")
    @Expose
    private Boolean vesselManagement;
    @SerializedName("customer_contact_management")
    @Expose
    private Boolean customerContactManagement;
    @SerializedName("account_management")
    @Expose
    private Boolean accountManagement;

    /**
     * The getters return the boxed value as stored. Writing if (getUserManagement()) unboxes it
     * and throws NullPointerException when the flag is null, whereas
     * Boolean.TRUE.equals(getUserManagement()) treats a missing flag as false.
     */
    public Boolean getUserManagement() {
        return userManagement;
    }

    public void setUserManagement(Boolean userManagement) {
        this.userManagement = userManagement;
    }

    public Boolean getTripManagement() {
        return tripManagement;
    }

    public void setTripManagement(Boolean tripManagement) {
        this.tripManagement = tripManagement;
    }

    public Boolean getVesselManagement() {
        return vesselManagement;
    }

    public void setVesselManagement(Boolean vesselManagement) {
        this.vesselManagement = vesselManagement;
    }

    public Boolean getCustomerContactManagement() {
        return customerContactManagement;
    }

    public void setCustomerContactManagement(Boolean customerContactManagement) {
        this.customerContactManagement = customerContactManagement;
    }

    public Boolean getAccountManagement() {
        return accountManagement;
    }

    public void setAccountManagement(Boolean accountManagement) {
        this.accountManagement = accountManagement;
    }

}
