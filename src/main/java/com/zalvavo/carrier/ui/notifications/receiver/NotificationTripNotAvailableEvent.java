package com.zalvavo.carrier.ui.notifications.receiver;

import com.solvavex.core.api.models.PushNotificationModel;

/**
 * Holds one PushNotificationModel in a public final field set once at construction; a null
 * argument is stored unchanged.
 */
public class NotificationTripNotAvailableEvent {
    public final PushNotificationModel pushNotificationModel;


    public NotificationTripNotAvailableEvent(PushNotificationModel pushNotificationModel){
        this.pushNotificationModel=pushNotificationModel;
    }
}
