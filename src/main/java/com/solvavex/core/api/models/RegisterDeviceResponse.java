package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to registering the device for push notifications.
 */
public class RegisterDeviceResponse {

    @SerializedName("data")
    @Expose
    private RegisterDeviceResponseData data;

    public RegisterDeviceResponseData getData() {
        return data;
    }
}
