/*
 * Issues notification API requests through the shared APIManager client and relays each outcome to
 * a listener supplied by the caller. Every method follows one pattern: build the request, attach
 * an anonymous DhowberCallback, and forward the response or the DhowberError without inspecting
 * it. Status handling is left to the listener.
 */
package com.zalvavo.carrier.ui.notifications.presenter;

import com.zalvavo.carrier.ui.notifications.presenter.interfaces.NotificationListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.DeleteNotificationsResponse;
import com.solvavex.core.api.models.GetUserNotificationListResponse;
import com.solvavex.core.api.models.GetUserNotificationResponse;

import retrofit2.Response;

public class NotificationListInteractorImpl  implements NotificationListInteractor {
    @Override
    public void getNotificationList(Integer userID,String accountType,final OnGetNotificationListApiFinishedListener listener) {



        // accountType is passed straight through; the presenter supplies its value.
        APIManager.getInstance().getAPI().getUserNotifications(userID,accountType, new DhowberCallback<GetUserNotificationListResponse>() {
            @Override
            protected void onSuccess(Response<GetUserNotificationListResponse> response) {
                // The full Retrofit Response is forwarded, not only its body, so the listener can
                // inspect the raw response.
                listener.onGetNotificationListApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void deleteNotificationList(Integer userID,String Ids, final OnDeleteNotificationApiFinishedListener listener) {
        // Ids is sent as one string; the presenter builds it in bracketed, comma-separated form
        // with createStringArrayForAPI.
        APIManager.getInstance().getAPI().deleteNotifications(userID,Ids, new DhowberCallback<DeleteNotificationsResponse>() {
            @Override
            protected void onSuccess(Response<DeleteNotificationsResponse> response) {
                listener.OnDeleteNotificationsApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void getNotification(Integer userID, Integer notificationID, OnGetNotificationApiFinishedListener listener) {
        // Unlike the other two methods, this one fetches a single notification by its id for the
        // given user.
        APIManager.getInstance().getAPI().getUserNotification(userID, notificationID, new DhowberCallback<GetUserNotificationResponse>() {
            @Override
            protected void onSuccess(Response<GetUserNotificationResponse> response) {
                listener.onGetNotificationApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
