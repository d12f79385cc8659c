/*
 * Holds an account profile as Gson reads it from a JSON response. Each field is filled from the
 * key in its @SerializedName, so the JSON keys, not the Java names, fix the mapping:
 * "satisfied_carrier" lands in carriersCount and "user_profile" in workProfile. Nested blocks such
 * as company, vessel, port and completion-tip details are read into their own model types in the
 * same pass. Getters and setters only read and write fields, with no checks or copying. The one
 * piece of behaviour, saveProfileDisplayInfo, pushes name, email and photo into
 * DhowberPreferenceManager once the object is populated.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvavex.core.preference.DhowberPreferenceManager;

import java.io.Serializable;

public class AccountData implements Serializable {

    /**
     * Boxed fields like this stay null when the key is missing or null in the JSON, so callers
     * must null-check before unboxing. The primitive rating, favourite and linked flags instead
     * default to 0 and false.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("tenancy")
    @Expose
    private TenancyModel tenancy;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("total_shipments")
    @Expose
    private Integer totalShipments;

    @SerializedName("tons_shipped")
    @Expose
    private Double tonsShipped;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    @SerializedName("user_profile")
    @Expose
    private WorkProfileModel workProfile;

    /**
     * Filled from the "satisfied_carrier" key, not from a key named after the field. Renaming the
     * Java field is harmless, but editing the annotation breaks the mapping.
     */
    @SerializedName("satisfied_carrier")
    @Expose
    private Integer carriersCount;

    /**
     * A primitive float, so a missing rating reads as 0.0 and cannot be told apart from a real
     * zero. A JSON null under this key leaves it at 0 as well, because Gson skips null values for
     * primitive fields.
     */
    @SerializedName("rating")
    @Expose
    private float rating;

    @SerializedName("is_favourite")
    @Expose
    private boolean favourite;

    @SerializedName("user_details")
    @Expose
    private AccountDataUserDetails userDetails;

    @SerializedName("company_details")
    @Expose
    private CompanyProfileData companyDetails;

    @SerializedName("vessel_details")
    @Expose
    private VesselDetails vesselDetails;

    @SerializedName("profile_completion_tip")
    @Expose
    private AccountDataProfileCompletionTips profileCompletionTip;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("business_type")
    @Expose
    private BusinessTypeModel businessType;

    @SerializedName("account_type")
    @Expose
    private AccountTypeModel accountType;

    /**
     * Read as a nested object, so the value under "currency" must be a JSON object. AdditionalInfo
     * reads the same key as a plain string.
     */
    @SerializedName("currency")
    @Expose
    private CurrencyModel currency;

    @SerializedName("documents_count")
    @Expose
    private Integer documentsCount;

    @SerializedName("ports_details")
    @Expose
    private PortDetails portsDetails;

    @SerializedName("sms_notification_number")
    @Expose
    private String smsNotificationNumber;

    /**
     * The JSON key is "account_status", while the accessors use the shorter name status.
     */
    @SerializedName("account_status")
    @Expose
    private StatusModel status;

    /**
     * Gson takes the JSON key only from the annotation, so the "is" prefix on the field name has
     * no effect on parsing. The accessors isFacebookLinked and setFacebookLinked follow bean
     * naming for boolean properties.
     */
    @SerializedName("is_facebook_linked")
    @Expose
    private boolean isFacebookLinked;

    @SerializedName("facebook_display_name")
    @Expose
    private String facebookDisplayName;

    @SerializedName("facebook_email")
    @Expose
    private String facebookEmail;

    @SerializedName("facebook_profile_image_url")
    @Expose
    private String facebookImage;


    @SerializedName("is_google_linked")
    @Expose
    private boolean isGoogleLinked;

    /**
     * The Google fields have capitalised names, which is why their setters assign without this:
     * the lower-case parameter does not shadow the field.
     */
    @SerializedName("google_display_name")
    @Expose
    private String GoogleDisplayName;

    @SerializedName("google_email")
    @Expose
    private String GoogleEmail;

    @SerializedName("google_profile_image_url")
    @Expose
    private String GoogleImage;

    @SerializedName("account_balance")
    @Expose
    private Double accountBalance;

    /**
     * Kept as Long rather than Integer, so an id such as 3000000000, above 2147483647, still
     * parses. An Integer field given that number would make Gson fail the whole parse.
     */
    @SerializedName("external_account_id")
    @Expose
    private Long externalAccountId;

    public Long getExternalAccountId() {
        return externalAccountId;
    }

    public void setExternalAccountId(Long externalAccountId) {
        this.externalAccountId = externalAccountId;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public Double getTonsShipped() {
        return tonsShipped;
    }

    public void setTonsShipped(Double tonsShipped) {
        this.tonsShipped = tonsShipped;
    }

    public Integer getTotalShipments() {
        return totalShipments;
    }

    public void setTotalShipments(Integer totalShipments) {
        this.totalShipments = totalShipments;
    }


    public Integer getCarriersCount() {
        return carriersCount;
    }

    public void setCarriersCount(Integer carriers) {
        this.carriersCount = carriers;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public WorkProfileModel getWorkProfile() {
        return workProfile;
    }

    public void setWorkProfile(WorkProfileModel workProfile) {
        this.workProfile = workProfile;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public CompanyProfileData getCompanyDetails() {
        return companyDetails;
    }

    public void setCompanyDetails(CompanyProfileData companyDetails) {
        this.companyDetails = companyDetails;
    }

    public AccountDataUserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(AccountDataUserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public AccountDataProfileCompletionTips getProfileCompletionTip() {
        return profileCompletionTip;
    }

    public void setProfileCompletionTip(AccountDataProfileCompletionTips profileCompletionTip) {
        this.profileCompletionTip = profileCompletionTip;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public BusinessTypeModel getBusinessType() {
        return businessType;
    }

    public void setBusinessType(BusinessTypeModel businessType) {
        this.businessType = businessType;
    }

    public AccountTypeModel getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountTypeModel accountType) {
        this.accountType = accountType;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    public Integer getDocumentsCount() {
        return documentsCount;
    }

    public void setDocumentsCount(Integer documentsCount) {
        this.documentsCount = documentsCount;
    }

    public VesselDetails getVesselDetails() {
        return vesselDetails;
    }

    /**
     * Stores the VesselDetails object passed in under the parameter name vesselsCount; no count is
     * derived from it.
     */
    public void setVesselDetails(VesselDetails vesselsCount) {
        this.vesselDetails = vesselsCount;
    }

    public PortDetails getPortsDetails() {
        return portsDetails;
    }

    public void setPortsDetails(PortDetails portsDetails) {
        this.portsDetails = portsDetails;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

    public String getFacebookDisplayName() {
        return facebookDisplayName;
    }

    public void setFacebookDisplayName(String facebookDisplayName) {
        this.facebookDisplayName = facebookDisplayName;
    }

    public String getFacebookEmail() {
        return facebookEmail;
    }

    public void setFacebookEmail(String facebookEmail) {
        this.facebookEmail = facebookEmail;
    }

    public String getFacebookImage() {
        return facebookImage;
    }

    public void setFacebookImage(String facebookImage) {
        this.facebookImage = facebookImage;
    }

    public String getGoogleDisplayName() {
        return GoogleDisplayName;
    }

    public void setGoogleDisplayName(String googleDisplayName) {
        GoogleDisplayName = googleDisplayName;
    }

    public String getGoogleEmail() {
        return GoogleEmail;
    }

    public void setGoogleEmail(String googleEmail) {
        GoogleEmail = googleEmail;
    }

    public String getGoogleImage() {
        return GoogleImage;
    }

    public void setGoogleImage(String googleImage) {
        GoogleImage = googleImage;
    }

    public boolean isFacebookLinked() {
        return isFacebookLinked;
    }

    public void setFacebookLinked(boolean facebookLinked) {
        isFacebookLinked = facebookLinked;
    }

    public boolean isGoogleLinked() {
        return isGoogleLinked;
    }

    public void setGoogleLinked(boolean googleLinked) {
        isGoogleLinked = googleLinked;
    }

    public String getSmsNotificationNumber() {
        return smsNotificationNumber;
    }

    public void setSmsNotificationNumber(String smsNotificationNumber) {
        this.smsNotificationNumber = smsNotificationNumber;
    }

    public TenancyModel getTenancy() {
        return tenancy;
    }

    public void setTenancy(TenancyModel tenancy) {
        this.tenancy = tenancy;
    }

    public Double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * Copies the current name, email and photo into DhowberPreferenceManager, fetching the shared
     * instance for each call. It reads the fields at the moment it runs, so call it only after
     * they are set. Later setter calls are not reflected in the stored values until it runs again.
     * Null fields are passed through as they are, and how they are stored depends on the
     * preference manager.
     */
    public void saveProfileDisplayInfo() {
        DhowberPreferenceManager.getInstance().saveFullName(this.getName());
        DhowberPreferenceManager.getInstance().saveEmail(this.getEmail());
        DhowberPreferenceManager.getInstance().saveImageUrl(this.getPhoto());
    }
}
