/*
 * Write-only body pairing the typed code with the uid of the user it was sent to; both are plain
 * strings sent as set, with no trimming or format check.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Password-reset code and the user it was sent to.
 */
public class CodeVerificationRequest {

    @SerializedName("otp_code")
    @Expose
    private String otpCode;

    @SerializedName("uid")
    @Expose
    private String uid;

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
