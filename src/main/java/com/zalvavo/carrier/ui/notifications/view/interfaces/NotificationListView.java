/*
 * Declares the callbacks a notification-list screen receives on top of the BaseView contract: one
 * for a single notification, one for the whole list and one for the result of a delete.
 */
package com.zalvavo.carrier.ui.notifications.view.interfaces;

import com.solvavex.core.api.models.DeleteNotificationsResponse;
import com.solvavex.core.api.models.GetUserNotificationListResponse;
import com.solvavex.core.api.models.GetUserNotificationResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface NotificationListView extends BaseView {
    public void onGetNotification(GetUserNotificationResponse getUserNotificationResponse);

    public void onGetNotificationList(GetUserNotificationListResponse getUserNotificationResponse);

    public void onDeleteNotificationList(DeleteNotificationsResponse deleteNotificationsResponse);
}
