/*
 * Request body holding one Boolean, exposed to Gson under the JSON key notification_required and
 * read or written through a plain getter and setter.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSmsNumberRequest {

    @Expose
    @SerializedName("notification_required")
    private Boolean notificationRequired;

    public Boolean getNotificationRequired() {
        return notificationRequired;
    }

    public void setNotificationRequired(Boolean notificationRequired) {
        this.notificationRequired = notificationRequired;
    }
}
