/*
 * Write-only body: callers fill fields through setters and Gson writes them under the keys shown.
 * With Gson's default settings a field left null is omitted, so one object serves either step by
 * setting only the fields that step needs.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request to add an additional number ("<isd>-<number>"), or to verify it with its OTP.
 */
public class AddAdditionalNumberRequest {

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("otp")
    @Expose
    private String otp;

    @SerializedName("additional_number_id")
    @Expose
    private Integer additionalNumberId;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setAdditionalNumberId(Integer additionalNumberId) {
        this.additionalNumberId = additionalNumberId;
    }
}
