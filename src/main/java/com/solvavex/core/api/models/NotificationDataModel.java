/*
 * Wraps the list under the "notifications" key. Because of the explicit null initializer, a
 * payload without that key yields a null list, not an empty one, so callers must check before
 * iterating.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationDataModel {

    @SerializedName("notifications")
    @Expose
    private List<PushNotificationModel> notifications = null;

    public List<PushNotificationModel> getNotifications() {
        return this.notifications;
    }

    public void setNotifications(List<PushNotificationModel> notifications) {
        this.notifications = notifications;
    }
}
