/*
 * Collects what a sign-up call sends: the lead id, account and business details, personal contact
 * data, the password, the social-login values and the OTP code, each written by Gson under the key
 * in its @SerializedName. Getters exist only for business type, company, country, names, email,
 * phone, sign-up type, social id and social token. Lead id, account type, password, the three
 * social display values and the OTP code can only be set. Because the class is Serializable, an
 * instance can go through Java serialization as one object, and every field, password and OTP
 * included, goes with it.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sign-up request: the lead's details, the password, the lead id and the OTP sent to the phone.
 */
public class SignUpRequest implements Serializable {

    /**
     * Integer, so an unset lead id stays null rather than 0; ResendOtpRequest sends the same
     * "lead_id" key.
     */
    @SerializedName("lead_id")
    @Expose
    private Integer leadId;

    @SerializedName("account_type")
    @Expose
    private String accountType;

    @SerializedName("business_type")
    @Expose
    private String businessType;

    @SerializedName("company_name")
    @Expose
    private String companyName;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * A free string; nothing in this class ties its value to whether the social fields below are
     * filled.
     */
    @SerializedName("type_of_sign_up")
    @Expose
    private String typeOfSignUp;

    /**
     * The five social fields from here on stay null unless set, and a Gson at its defaults then
     * omits them from the JSON, so a plain sign-up sends none of them.
     */
    @SerializedName("social_unique_id")
    @Expose
    private String socialUniqueId;

    @SerializedName("social_access_token")
    @Expose
    private String socialAccessToken;

    @SerializedName("social_media_display_name")
    @Expose
    private String socialMediaDisplayName;

    @SerializedName("social_media_email")
    @Expose
    private String socialMediaEmail;

    @SerializedName("social_media_profile_image")
    @Expose
    private String socialMediaProfileImage;

    /**
     * Filled only through setOptCode and has no getter, so once set it can be seen only in the
     * serialized output.
     */
    @SerializedName("otp_code")
    @Expose
    private String otpCode;

    public void setLeadId(Integer leadId) {
        this.leadId = leadId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Like the OTP code, the password has no getter and cannot be read back from the object.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getTypeOfSignUp() {
        return typeOfSignUp;
    }

    public void setTypeOfSignUp(String typeOfSignUp) {
        this.typeOfSignUp = typeOfSignUp;
    }

    public String getSocialUniqueId() {
        return socialUniqueId;
    }

    public void setSocialUniqueId(String socialUniqueId) {
        this.socialUniqueId = socialUniqueId;
    }

    public String getSocialAccessToken() {
        return socialAccessToken;
    }

    public void setSocialAccessToken(String socialAccessToken) {
        this.socialAccessToken = socialAccessToken;
    }

    public void setSocialMediaDisplayName(String socialMediaDisplayName) {
        this.socialMediaDisplayName = socialMediaDisplayName;
    }

    public void setSocialMediaEmail(String socialMediaEmail) {
        this.socialMediaEmail = socialMediaEmail;
    }

    public void setSocialMediaProfileImage(String socialMediaProfileImage) {
        this.socialMediaProfileImage = socialMediaProfileImage;
    }

    /**
     * Callers use setOptCode, not setOtpCode; it fills otpCode, which Gson writes as "otp_code".
     */
    public void setOptCode(String otpCode) {
        this.otpCode = otpCode;
    }
}
