package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetUserListResponse;

import retrofit2.Response;

/**
 * Contract for a filtered, sorted user list; every filter is passed as a string.
 */
public interface UsersListInteractor {
    void getUserList(int id, String name, String phone, String email, String type, String active, String sortField, OnGetUserListApiFinishedListener listener);

    interface OnGetUserListApiFinishedListener {
        void onFailure(DhowberError dhowberError);

        /**
         * Name reads as a profile callback, yet it delivers the user list response.
         */
        void onGetUserProfileApiSuccess(Response<GetUserListResponse> response);
    }
}
