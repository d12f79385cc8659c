/*
 * Holds a social sign-in as a Gson-mapped object: the login type, the user type, an access token
 * and a social user id, each a string with a plain getter and setter.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialSignInRequest {

    public String getTypeOfLogin() {
        return typeOfLogin;
    }

    public void setTypeOfLogin(String typeOfLogin) {
        this.typeOfLogin = typeOfLogin;
    }

    /**
     * The login type and user type are free strings, and no allowed values are checked here.
     */
    @SerializedName("type_of_login")
    @Expose
    private String typeOfLogin;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @SerializedName("user_type")
    @Expose
    private String userType;

    public String getSocialAccessToken() {
        return socialAccessToken;
    }

    public void setSocialAccessToken(String socialAccessToken) {
        this.socialAccessToken = socialAccessToken;
    }

    public String getSocialUid() {
        return socialUid;
    }

    public void setSocialUid(String socialUid) {
        this.socialUid = socialUid;
    }

    @SerializedName("social_access_token")
    @Expose
    private String socialAccessToken;

    /**
     * socialUid maps to social_uid. Like the token, it is omitted from the JSON when null under
     * Gson's default settings.
     */
    @SerializedName("social_uid")
    @Expose
    private String socialUid;


}
