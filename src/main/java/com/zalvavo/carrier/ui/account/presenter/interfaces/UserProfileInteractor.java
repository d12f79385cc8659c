/*
 * Declares a user profile fetch by numeric id; the listener receives either a DhowberError or the
 * raw Retrofit Response.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetUserProfileResponse;

import retrofit2.Response;

public interface UserProfileInteractor {
    void getUserProfile(int id, OnGetUserProfileApiFinishedListener listener);

    interface OnGetUserProfileApiFinishedListener {
        void onFailure(DhowberError dhowberError);

        void onGetUserProfileApiSuccess(Response<GetUserProfileResponse> response);
    }
}
