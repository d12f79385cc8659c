/*
 * Names the sign-up whose code is sent again, by unique identifier and lead id, written by Gson as
 * "unique_identifier" and "lead_id".
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request to resend the sign-up code.
 */
public class ResendOtpRequest {

    @SerializedName("unique_identifier")
    @Expose
    private String uniqueIdentifier;

    /**
     * Integer rather than int, so a lead id never set stays null instead of 0.
     */
    @SerializedName("lead_id")
    @Expose
    private Integer leadId;

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public void setLeadId(Integer leadId) {
        this.leadId = leadId;
    }
}
