/*
 * Coordinates the notifications screen with the interactor that performs the API calls. Each
 * request method shows progress on the view and passes itself as the listener. The matching
 * success or failure callback then hides progress and hands the response body or error to the
 * view. The view reference is the only shared state: onDestroy nulls it and every callback checks
 * it first, so responses arriving after the screen is gone are dropped.
 */
package com.zalvavo.carrier.ui.notifications.presenter;

import android.content.Intent;

import com.zalvavo.carrier.ui.notifications.presenter.interfaces.NotificationListInteractor;
import com.zalvavo.carrier.ui.notifications.presenter.interfaces.NotificationListPresenter;
import com.zalvavo.carrier.ui.notifications.view.interfaces.NotificationListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.DeleteNotificationsResponse;
import com.solvavex.core.api.models.GetUserNotificationListResponse;
import com.solvavex.core.api.models.GetUserNotificationResponse;
import com.solvavex.core.api.models.PushNotificationModel;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;

import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public class NotificationListPresenterImpl implements NotificationListPresenter, NotificationListInteractor.OnDeleteNotificationApiFinishedListener, NotificationListInteractor.OnGetNotificationListApiFinishedListener, NotificationListInteractor.OnGetNotificationApiFinishedListener {
    private NotificationListView notificationListView;
    private NotificationListInteractor notificationListInteractor;

    public NotificationListPresenterImpl(NotificationListView notificationListView) {
        this.notificationListView = notificationListView;
        this.notificationListInteractor = new NotificationListInteractorImpl();
    }

    @Override
    public void onGetNotificationListApiSuccess(Response<GetUserNotificationListResponse> response) {
        // A response with no network response, as when it is served from cache, is skipped
        // entirely, which leaves the progress indicator shown.
        if (this.notificationListView != null && response.raw().networkResponse() != null) {
            this.notificationListView.hideProgress();
            GetUserNotificationListResponse body = response.body();
            notificationListView.onGetNotificationList(body);
        }
    }

    @Override
    public void OnDeleteNotificationsApiSuccess(Response<DeleteNotificationsResponse> response) {
        // Unlike the two fetch callbacks, deletion results are forwarded without checking for a
        // network response.
        if (this.notificationListView != null) {
            this.notificationListView.hideProgress();
            DeleteNotificationsResponse body = response.body();
            notificationListView.onDeleteNotificationList(body);
        }
    }

    @Override
    public void onGetNotificationApiSuccess(Response<GetUserNotificationResponse> response) {
        if (this.notificationListView != null && response.raw().networkResponse() != null) {
            this.notificationListView.hideProgress();
            GetUserNotificationResponse body = response.body();
            notificationListView.onGetNotification(body);
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (this.notificationListView != null) {
            this.notificationListView.hideProgress();
            // An invalid authentication token makes the view refresh the token instead of showing
            // the message; any other error code shows the server's message.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                notificationListView.refreshToken();
            } else {
                this.notificationListView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void getNotificationList() {
        if (this.notificationListView != null) {
            this.notificationListView.showProgress();
            notificationListInteractor.getNotificationList(DhowberPreferenceManager.getInstance().getUserId(), "CARR", this);//get notifications for carrier companies
        }
    }

    @Override
    public void onDestroy() {
        // After this every request and callback becomes a no-op, since each checks the view first.
        this.notificationListView = null;
    }

    @Override
    public void deleteNotificationList(String notifications) {
        if (this.notificationListView != null) {
            this.notificationListView.showProgress();
            notificationListInteractor.deleteNotificationList(DhowberPreferenceManager.getInstance().getUserId(), notifications, this);
        }
    }

    @Override
    public Intent prepareResultIntent(PushNotificationModel notificationModel) {
        Intent returnIntent = new Intent();
        String eventCode = notificationModel.getNotificationEvent();
        switch (eventCode) {
            case "TRIPCNCL":
        }
        return null;
    }

    /**
     * Collects the ids as strings and lets Arrays.toString join them: ids 12 and 15 give "[12,
     * 15]", and an empty list gives "[]".
     */
    @Override
    public String createStringArrayForAPI(List<PushNotificationModel> items) {
        String[] list = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            list[i] = String.valueOf(items.get(i).getId());
        }
        return Arrays.toString(list);
    }

    /**
     * Uses the caller's userId, while the other requests take the id stored in preferences.
     */
    @Override
    public void getNotification(int userId, int notificationId) {
        if (this.notificationListView != null) {
            this.notificationListView.showProgress();
            this.notificationListInteractor.getNotification(userId, notificationId, this);
        }
    }
}
