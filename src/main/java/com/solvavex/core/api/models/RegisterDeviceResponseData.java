/*
 * Holds a device registration reply: a message and a user device id. Each is null when its key is
 * absent from the JSON.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterDeviceResponseData {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_device_id")
    @Expose
    private Integer userDeviceId;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getUserDeviceId() {
        return userDeviceId;
    }

    public void setUserDeviceId(Integer userDeviceId) {
        this.userDeviceId = userDeviceId;
    }

}
