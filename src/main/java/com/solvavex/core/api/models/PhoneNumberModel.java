/*
 * Describes one phone number with its primary, notification and OTP-verification flags, bound by
 * Gson to snake_case keys. The number itself comes from the "mobile_number" key.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumberModel {

    @SerializedName("mobile_number")
    @Expose
    private String number;
    /**
     * The three flags are boxed Booleans, so each may be null when absent and must not be unboxed
     * directly in a condition.
     */
    @SerializedName("is_primary")
    @Expose
    private Boolean isPrimary;
    @SerializedName("notification_flag")
    @Expose
    private Boolean notificationFlag;
    @SerializedName("otp_verified_status")
    @Expose
    private Boolean otpVerifiedStatus;
    /**
     * id is kept as a String. Gson's String handling also accepts a JSON number here and stores
     * its text, so numeric and quoted ids both load.
     */
    @SerializedName("id")
    @Expose
    private String id;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public Boolean getNotificationFlag() {
        return notificationFlag;
    }

    public void setNotificationFlag(Boolean notificationFlag) {
        this.notificationFlag = notificationFlag;
    }

    public Boolean getOtpVerifiedStatus() {
        return otpVerifiedStatus;
    }

    public void setOtpVerifiedStatus(Boolean otpVerifiedStatus) {
        this.otpVerifiedStatus = otpVerifiedStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
