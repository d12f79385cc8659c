/*
 * Gson fills the profile's fields from the keys named on them, and the getters return them as
 * parsed. No field here has a setter, so this class never changes a profile after parsing. The
 * address is split over four separate string fields: lines one to three and the PO box, each read
 * on its own.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Profile of the signed-in account's company.
 */
public class CompanyProfileData implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("landline")
    @Expose
    private String landline;

    @SerializedName("website")
    @Expose
    private String website;

    /**
     * Boxed, so a profile without "documents_count" gives null rather than 0. A caller that does
     * arithmetic or comparison on it must check for null first, because unboxing null throws
     * NullPointerException.
     */
    @SerializedName("documents_count")
    @Expose
    private Integer documentsCount;

    @SerializedName("status")
    @Expose
    private StatusModel status;

    @SerializedName("vat_registration_number")
    @Expose
    private String vatRegistrationNumber;

    @SerializedName("address_line1")
    @Expose
    private String addressLine1;

    @SerializedName("address_line2")
    @Expose
    private String addressLine2;

    @SerializedName("address_line3")
    @Expose
    private String addressLine3;

    @SerializedName("address_po_box")
    @Expose
    private String addressPoBox;

    /**
     * The "location" object is parsed as a Country, the same type used for the entries of the
     * country list.
     */
    @SerializedName("location")
    @Expose
    private Country location;

    public Integer getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogo() {
        return logo;
    }

    public String getLandline() {
        return landline;
    }

    public String getWebsite() {
        return website;
    }

    public Integer getDocumentsCount() {
        return documentsCount;
    }

    public StatusModel getStatus() {
        return status;
    }

    public String getVatRegistrationNumber() {
        return vatRegistrationNumber;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getAddressPoBox() {
        return addressPoBox;
    }

    public Country getLocation() {
        return location;
    }
}
