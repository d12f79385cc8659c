package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.UserProfileInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetUserProfileResponse;

import retrofit2.Response;

/*
    Handling the API communication in a separate class and the presenter handles the business logic.
    Our presenter will communicate with the Interactor via the listener.
*/

public class UserProfileInteractorImpl implements UserProfileInteractor {

    /**
     * Requests the user profile by id and forwards success or failure unchanged to the listener.
     */
    @Override
    public void getUserProfile(int userId, final OnGetUserProfileApiFinishedListener listener) {
        // Each call makes its own callback, so overlapping requests each report to the listener
        // they were given.
        APIManager.getInstance().getAPI().getUserProfile(userId, new DhowberCallback<GetUserProfileResponse>() {
            @Override
            public void onSuccess(Response<GetUserProfileResponse> response) {
                listener.onGetUserProfileApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError dhowberError) {
                listener.onFailure(dhowberError);
            }
        });
    }
}
