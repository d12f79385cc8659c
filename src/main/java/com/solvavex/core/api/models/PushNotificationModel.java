/*
 * Gson fills a notification's id, alert text, type, event, extra info, push content, read flag and
 * creation time. Setters on the alert, type, extra info and read flag let the same class be filled
 * by hand. isSelected has no annotations and holds list selection, and because it is not
 * transient, Java serialization writes it with the rest.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A notification: built from a push message, or read from the notification list. isSelected is
 * screen state only.
 */
public class PushNotificationModel implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("alert")
    @Expose
    private String alert;

    @SerializedName("notification_type")
    @Expose
    private String notificationType;

    /**
     * AdditionalInfo must be Serializable for this class to be written.
     */
    @SerializedName("additional_info")
    @Expose
    private AdditionalInfo additionalInfo;

    @SerializedName("notification_event")
    @Expose
    private String notificationEvent;

    @SerializedName("push_content")
    @Expose
    private String pushContent;

    /**
     * isRead is a Boolean that can be null, and unboxing a null value throws, so test for null
     * first.
     */
    @SerializedName("is_read")
    @Expose
    private Boolean isRead;

    /**
     * The creation time is kept as the server's text, and nothing here parses it.
     */
    @SerializedName("created_dttm")
    @Expose
    private String createdDttm;

    private boolean isSelected;

    public Integer getId() {
        return id;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getNotificationEvent() {
        return notificationEvent;
    }

    public String getPushContent() {
        return pushContent;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public String getCreatedDttm() {
        return createdDttm;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
