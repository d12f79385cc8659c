/*
 * Holds the three values sent when a device is registered, each written by Gson under the
 * snake_case key in its @SerializedName; the setters are the only way in, and a field never set
 * stays null.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Device registration for push notifications.
 */
public class RegisterDeviceRequest {

    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("device_type")
    @Expose
    private String deviceType;

    @SerializedName("application_type")
    @Expose
    private String applicationType;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }
}
