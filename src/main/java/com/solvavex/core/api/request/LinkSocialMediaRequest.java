/*
 * Holds the data for signing in with, or linking, a social media account as a Gson-mapped object:
 * the media type, a unique id, an access token, a linking flag and the display name, email and
 * profile image. Each field has a plain getter and setter.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.SerializedName;

public class LinkSocialMediaRequest {

    public String getTypeOfSocialMedia() {
        return typeOfSocialMedia;
    }

    public void setTypeOfSocialMedia(String typeOfSocialMedia) {
        this.typeOfSocialMedia = typeOfSocialMedia;
    }

    public String getSocialUniqueId() {
        return socialUniqueId;
    }

    public void setSocialUniqueId(String socialUniqueId) {
        this.socialUniqueId = socialUniqueId;
    }

    @SerializedName("type_of_social_media")
    private String typeOfSocialMedia;

    @SerializedName("social_unique_id")
    private String socialUniqueId;

    public String getSocialAccessToken() {
        return socialAccessToken;
    }

    public void setSocialAccessToken(String socialAccessToken) {
        this.socialAccessToken = socialAccessToken;
    }

    /**
     * The accessor names isLinkingAccount/setLinkingAccount differ from the JSON key is_linking.
     * Gson uses the field, so the key is what reaches the JSON.
     */
    public boolean isLinkingAccount() {
        return isLinkingAccount;
    }

    public void setLinkingAccount(boolean linkingAccount) {
        isLinkingAccount = linkingAccount;
    }

    public String getSocialMediDisplayName() {
        return socialMediDisplayName;
    }

    public void setSocialMediDisplayName(String socialMediDisplayName) {
        this.socialMediDisplayName = socialMediDisplayName;
    }

    public String getSocialMediaEmail() {
        return socialMediaEmail;
    }

    public void setSocialMediaEmail(String socialMediaEmail) {
        this.socialMediaEmail = socialMediaEmail;
    }

    public String getSocialProfileImage() {
        return socialProfileImage;
    }

    public void setSocialProfileImage(String socialProfileImage) {
        this.socialProfileImage = socialProfileImage;
    }

    @SerializedName("social_access_token")
    private String socialAccessToken;

    /**
     * As a primitive boolean this field is always serialized, as false when never set.
     */
    @SerializedName("is_linking")
    private boolean isLinkingAccount;

    /**
     * The field name socialMediDisplayName is used as it stands by its getter and setter, and maps
     * to social_media_display_name.
     */
    @SerializedName("social_media_display_name")
    private String socialMediDisplayName;

    @SerializedName("social_media_email")
    private String socialMediaEmail;

    @SerializedName("social_media_profile_image")
    private String socialProfileImage;

}
