/*
 * Declares what the notification list screen asks of its presenter: loading the list, fetching or
 * deleting notifications, building a result Intent from one model, and an onDestroy hook.
 */
package com.zalvavo.carrier.ui.notifications.presenter.interfaces;

import android.content.Intent;

import com.solvavex.core.api.models.PushNotificationModel;

import java.util.List;

public interface NotificationListPresenter {
    void getNotificationList();
    void getNotification(int userId, int notificationId);
    void deleteNotificationList(String currentNotificationIds);
    Intent prepareResultIntent(PushNotificationModel pushNotificationModel);
    void onDestroy();
    String createStringArrayForAPI(List<PushNotificationModel> pushNotificationModelList);
}
