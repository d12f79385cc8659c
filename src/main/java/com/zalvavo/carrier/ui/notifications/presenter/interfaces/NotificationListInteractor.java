/*
 * Defines the contract for the notification list's network calls: fetching a page of
 * notifications, fetching one notification and deleting several. Each call takes a listener from
 * one of the nested interfaces. That listener gets either a success callback with the whole
 * Retrofit Response or onFailure with a DhowberError.
 */
package com.zalvavo.carrier.ui.notifications.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.DeleteNotificationsResponse;
import com.solvavex.core.api.models.GetUserNotificationListResponse;
import com.solvavex.core.api.models.GetUserNotificationResponse;

import retrofit2.Response;

public interface NotificationListInteractor {
    interface OnGetNotificationListApiFinishedListener {
        void onGetNotificationListApiSuccess(Response<GetUserNotificationListResponse> response);
        void onFailure(DhowberError errorMessage);
    }
    interface OnGetNotificationApiFinishedListener {
        void onGetNotificationApiSuccess(Response<GetUserNotificationResponse> response);
        void onFailure(DhowberError errorMessage);
    }
    interface OnDeleteNotificationApiFinishedListener {
        void OnDeleteNotificationsApiSuccess(Response<DeleteNotificationsResponse> response);
        void onFailure(DhowberError errorMessage);
    }

    void getNotificationList(Integer pageNumber, final String lastSyncDate, final NotificationListInteractor.OnGetNotificationListApiFinishedListener listener);
    void getNotification(Integer userId, Integer notificationId, final NotificationListInteractor.OnGetNotificationApiFinishedListener listener);
    /**
     * The ids to delete travel as one String, the same type that
     * NotificationListPresenter.createStringArrayForAPI builds from a list of models.
     */
    void deleteNotificationList(Integer userId, String notificationIds, final NotificationListInteractor.OnDeleteNotificationApiFinishedListener listener);
}
