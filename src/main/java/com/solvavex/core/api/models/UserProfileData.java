/*
 * Holds a user's profile as read from JSON: identity, contact and address fields, work profile,
 * groups, status and account flags. Only uid has a setter; every other field keeps what the reply
 * carried. It is Serializable, and the nested types it holds (WorkProfileModel, StatusModel,
 * UserGroup) are Serializable too.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Profile of a user.
 */
public class UserProfileData implements Serializable {

    /**
     * Boxed Integer, unlike the int id in User, so a missing "id" yields null instead of 0; check
     * for null before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("work_profile")
    @Expose
    private WorkProfileModel workProfile;

    /**
     * A list of groups, each carrying only a name; null when the key is absent.
     */
    @SerializedName("user_group")
    @Expose
    private List<UserGroup> userGroup;

    @SerializedName("is_primary_contact")
    @Expose
    private Boolean isPrimaryContact;

    /**
     * The three address lines and the PO box are separate strings as received; nothing here joins
     * or trims them.
     */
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

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * Kept apart from country; the two keys are read independently and nothing checks that they
     * agree.
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("user_documents_count")
    @Expose
    private Integer userDocumentsCount;

    @SerializedName("status")
    @Expose
    private StatusModel status;

    /**
     * The verification and password flags are Boolean, so each may be true, false or null;
     * comparing with Boolean.TRUE avoids an unboxing exception on null.
     */
    @SerializedName("email_verified_status")
    @Expose
    private Boolean emailVerifiedStatus;

    @SerializedName("otp_verified_status")
    @Expose
    private Boolean otpVerifiedStatus;

    @SerializedName("can_change_password")
    @Expose
    private Boolean canChangePassword;

    public Integer getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public WorkProfileModel getWorkProfile() {
        return workProfile;
    }

    public List<UserGroup> getUserGroup() {
        return userGroup;
    }

    public Boolean getIsPrimaryContact() {
        return isPrimaryContact;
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

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Integer getUserDocumentsCount() {
        return userDocumentsCount;
    }

    public StatusModel getStatus() {
        return status;
    }

    public Boolean getEmailVerifiedStatus() {
        return emailVerifiedStatus;
    }

    public Boolean getOtpVerifiedStatus() {
        return otpVerifiedStatus;
    }

    public Boolean getCanChangePassword() {
        return canChangePassword;
    }

    /**
     * A group the user belongs to.
     */
    public static class UserGroup implements Serializable {

        /**
         * Only the group name is mapped; Gson skips any other keys in a group object.
         */
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
