package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * New phone number; without otpCode it asks for a code, with it it confirms the change.
 */
public class ChangePhoneNumberRequest {

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("otp_code")
    @Expose
    private String otpCode;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }
}
