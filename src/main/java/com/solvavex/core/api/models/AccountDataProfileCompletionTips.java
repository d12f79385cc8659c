/*
 * Carries the profile-completion checklist returned inside an account: six yes/no flags covering
 * mobile, ports, company, primary contact, vessel and account status, plus an overall percentage.
 * Gson reads each from the snake_case key in its annotation. All values are boxed, so any key
 * absent from the JSON leaves its field null, a third state beside true and false.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountDataProfileCompletionTips implements Serializable {

    @SerializedName("is_mobile_verified")
    @Expose
    private Boolean isMobileVerified;

    @SerializedName("two_port_added")
    @Expose
    private Boolean twoPortAdded;

    @SerializedName("is_company_verified")
    @Expose
    private Boolean isCompanyVerified;

    /**
     * The percentage is kept exactly as the server sends it. Nothing here checks that it lies
     * between 0 and 100 or that it matches the flags.
     */
    @SerializedName("total_percentage")
    @Expose
    private Integer totalPercentage;

    @SerializedName("is_primary_contact_verified")
    @Expose
    private Boolean isPrimaryContactVerified;

    @SerializedName("one_vessel_verified")
    @Expose
    private Boolean oneVesselVerified;

    @SerializedName("is_account_verified")
    @Expose
    private Boolean isAccountVerified;

    /**
     * Returns a Boolean that may be null. Using it directly in an if statement unboxes it and
     * throws NullPointerException when the key was missing, so compare it with Boolean.TRUE
     * instead.
     */
    public Boolean getIsMobileVerified() {
        return isMobileVerified;
    }

    public void setIsMobileVerified(Boolean isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public Boolean getTwoPortAdded() {
        return twoPortAdded;
    }

    public void setTwoPortAdded(Boolean twoPortAdded) {
        this.twoPortAdded = twoPortAdded;
    }

    public Boolean getIsCompanyVerified() {
        return isCompanyVerified;
    }

    public void setIsCompanyVerified(Boolean isCompanyVerified) {
        this.isCompanyVerified = isCompanyVerified;
    }

    public Integer getTotalPercentage() {
        return totalPercentage;
    }

    public void setTotalPercentage(Integer totalPercentage) {
        this.totalPercentage = totalPercentage;
    }

    public Boolean getIsPrimaryContactVerified() {
        return isPrimaryContactVerified;
    }

    public void setIsPrimaryContactVerified(Boolean isPrimaryContactVerified) {
        this.isPrimaryContactVerified = isPrimaryContactVerified;
    }

    public Boolean getOneVesselVerified() {
        return oneVesselVerified;
    }

    public void setOneVesselVerified(Boolean oneVesselVerified) {
        this.oneVesselVerified = oneVesselVerified;
    }

    public Boolean getIsAccountVerified() {
        return isAccountVerified;
    }

    public void setIsAccountVerified(Boolean isAccountVerified) {
        this.isAccountVerified = isAccountVerified;
    }
}
