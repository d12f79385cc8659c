/*
 * Maps the sign-up reply; its data block reuses the social sign-in type, so sign-up data is read
 * through the same getters as a social sign-in.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the sign-up call.
 */
public class SignUpResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private SocialSignInData data;

    public String getStatus() {
        return status;
    }

    public SocialSignInData getData() {
        return data;
    }
}
