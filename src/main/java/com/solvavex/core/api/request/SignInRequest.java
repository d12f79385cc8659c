/*
 * Gathers the values for a sign-in call; the setters fill identifier, password and user type, and
 * Gson writes them under the keys in their @SerializedName.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-in credentials and user type.
 */
public class SignInRequest {

    @SerializedName("unique_identifier")
    @Expose
    private String uniqueIdentifier;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * A field left unset stays null, and a Gson at its default settings leaves null fields out of
     * the JSON.
     */
    @SerializedName("user_type")
    @Expose
    private String userType;

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
