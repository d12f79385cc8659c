/*
 * Write-only body naming the user by a free-form identifier and the channel for the code; both
 * strings are sent as set, with no check that sendTo holds an accepted value.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Forgot-password request: the user's identifier and where to send the code.
 */
public class ForgotPasswordRequest {

    @SerializedName("unique_identifier")
    @Expose
    private String uniqueIdentifier;

    @SerializedName("send_to")
    @Expose
    private String sendTo;

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }
}
