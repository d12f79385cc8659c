/*
 * Profile fields parsed by Gson from snake_case keys, plus a nested picture. userID and
 * fbAccessToken have no @SerializedName, so Gson maps them by their Java names.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.SerializedName;

public class FBSignupModel {

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("picture")
    public FBPicture picture;

    @SerializedName("email")
    public String email;

    @SerializedName("name")
    public String name;

    public String userID;
    public String fbAccessToken;

}
