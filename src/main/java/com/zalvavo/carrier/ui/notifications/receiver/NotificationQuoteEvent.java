/*
 * Holds a single PushNotificationModel in a public final field assigned once in the constructor,
 * which accepts null without checking.
 */
package com.zalvavo.carrier.ui.notifications.receiver;

import com.solvavex.core.api.models.PushNotificationModel;

public class NotificationQuoteEvent {

    public final PushNotificationModel pushNotificationModel;

    public NotificationQuoteEvent(PushNotificationModel pushNotificationModel){
        this.pushNotificationModel=pushNotificationModel;
    }


}
