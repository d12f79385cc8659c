/*
 * Wraps one PushNotificationModel in a public final field; the constructor stores whatever
 * reference it gets, including null, and it stays fixed.
 */
package com.zalvavo.carrier.ui.notifications.receiver;

import com.solvavex.core.api.models.PushNotificationModel;

public class NotificationQuoteExpiredEvent {
    public final PushNotificationModel pushNotificationModel;

    public NotificationQuoteExpiredEvent(PushNotificationModel pushNotificationModel){
        this.pushNotificationModel=pushNotificationModel;

    }
}
