/*
 * Requests the profile completeness of one user through the shared API client and relays the
 * asynchronous result to the listener.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ProfileCompletenessInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ProfileCompletenessResponse;

import retrofit2.Response;

public class ProfileCompletenessInteractorImpl implements ProfileCompletenessInteractor {
    @Override
    public void getProfileCompleteness(int userId,
                                       final OnProfileCompletenessListener onProfileCompletenessListener) {
        // The user id goes to the API as given. Success forwards the raw Retrofit response without
        // looking at its status or body, leaving that to the listener, and failure forwards the
        // error object.
        APIManager.getInstance().getAPI().getProfileCompleteness(userId, new DhowberCallback<ProfileCompletenessResponse>() {
            @Override
            protected void onSuccess(Response<ProfileCompletenessResponse> response) {
                onProfileCompletenessListener.onProfileCompletenessFetchCompleted(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                onProfileCompletenessListener.onProfileCompletenessFetchFailure(error);
            }
        });
    }
}
