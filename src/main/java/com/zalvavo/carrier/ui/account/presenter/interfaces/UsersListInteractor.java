/*
 * Declares a paged user list query filtered by profile, status, name, departure and arrival dates
 * and a fullUsers value.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetUserListResponse;

import retrofit2.Response;

public interface UsersListInteractor {
    /**
     * Every filter, fullUsers included, is passed as a String; only page is numeric.
     */
    void getUserList(int page, String profile, String status, String name, String departureDate, String arrivalDate, String fullUsers, OnGetUserListApiFinishedListener listener);

    interface OnGetUserListApiFinishedListener {
        void onFailure(DhowberError dhowberError);

        void onGetUserListApiSuccess(Response<GetUserListResponse> response);
    }
}
