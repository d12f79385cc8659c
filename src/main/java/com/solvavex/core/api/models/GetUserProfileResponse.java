/*
 * Gson reads the user profile from the reply's "data" key into UserProfileData, and the field is
 * null when that key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the user profile call.
 */
public class GetUserProfileResponse {

    @SerializedName("data")
    @Expose
    private UserProfileData data;

    public UserProfileData getData() {
        return data;
    }
}
