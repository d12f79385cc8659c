/*
 * Gson model of one notification: its id, a read flag, the pushed content text and an event
 * string. All fields are boxed, so a missing key leaves the field null.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserNotificationResponseData {

    @SerializedName("push_content")
    @Expose
    private String pushContent;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * isRead is a Boolean, so a plain if (getIsRead()) throws NullPointerException when "is_read"
     * was missing; Boolean.TRUE.equals(getIsRead()) treats null as false.
     */
    @SerializedName("is_read")
    @Expose
    private Boolean isRead;
    /**
     * The event is kept as a raw string; nothing here checks its value.
     */
    @SerializedName("notification_event")
    @Expose
    private String notificationEvent;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getNotificationEvent() {
        return notificationEvent;
    }

    public void setNotificationEvent(String notificationEvent) {
        this.notificationEvent = notificationEvent;
    }
}
