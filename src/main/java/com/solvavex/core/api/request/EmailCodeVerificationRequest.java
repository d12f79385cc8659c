package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Email verification code; sent empty to resend the code.
 */
public class EmailCodeVerificationRequest {

    @SerializedName("otp_code")
    @Expose
    private String otpCode;

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }
}
