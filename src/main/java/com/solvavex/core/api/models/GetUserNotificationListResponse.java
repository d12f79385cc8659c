/*
 * Gson model of a list of notifications. Unlike the other responses here, it does not extend
 * BaseResponseModel; it maps "uid" and "status" itself and reads the "data" array as
 * PushNotificationModel items.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserNotificationListResponse {

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Stays null when "data" is absent or JSON null, so null-check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<PushNotificationModel> userNotifications = null;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<PushNotificationModel> getUserNotifications() {
        return userNotifications;
    }

    public void setUserNotifications(List<PushNotificationModel> userNotifications) {
        this.userNotifications = userNotifications;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
