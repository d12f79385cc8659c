/*
 * Carries five permission flags that Gson reads from JSON keys such as trip_management. Each flag
 * has a getter and setter with no logic of its own.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPermissions {

    /**
     * All five flags are boxed Boolean, so a key that is missing or null in the JSON leaves null.
     * Unboxing, as in if (p.getTripManagement()), then throws NullPointerException, while
     * Boolean.TRUE.equals(p.getTripManagement()) reads null as false.
     */
    @SerializedName("trip_management")
    @Expose
    private Boolean tripManagement;
    @SerializedName("customer_contact_management")
    @Expose
    private Boolean customerContactManagement;
    @SerializedName("vessel_management")
    @Expose
    private Boolean vesselManagement;
    @SerializedName("user_management")
    @Expose
    private Boolean userManagement;
    @SerializedName("account_management")
    @Expose
    private Boolean accountManagement;

    public Boolean getTripManagement() {
        return tripManagement;
    }

    public void setTripManagement(Boolean tripManagement) {
        this.tripManagement = tripManagement;
    }

    public Boolean getCustomerContactManagement() {
        return customerContactManagement;
    }

    public void setCustomerContactManagement(Boolean customerContactManagement) {
        this.customerContactManagement = customerContactManagement;
    }

    public Boolean getVesselManagement() {
        return vesselManagement;
    }

    public void setVesselManagement(Boolean vesselManagement) {
        this.vesselManagement = vesselManagement;
    }

    public Boolean getUserManagement() {
        return userManagement;
    }

    public void setUserManagement(Boolean userManagement) {
        this.userManagement = userManagement;
    }

    public Boolean getAccountManagement() {
        return accountManagement;
    }

    /**
     * Like the other setters, this accepts null, which puts the flag back into the unknown state
     * described above.
     */
    public void setAccountManagement(Boolean accountManagement) {
        this.accountManagement = accountManagement;
    }

}
