/*
 * Fetches a user's profile completeness through the interactor and turns the reply into either a
 * completeness result or a generic API error on the view. The view reference is cleared in
 * onDestroy, and each callback checks it before use.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ProfileCompletenessInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.ProfileCompletenessPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.ProfileCompletenessView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ProfileCompletenessResponse;

import retrofit2.Response;

public class ProfileCompletenessPresenterImpl implements ProfileCompletenessPresenter, ProfileCompletenessInteractor.OnProfileCompletenessListener {


    private ProfileCompletenessInteractor profileCompletenessInteractorImpl;
    private ProfileCompletenessView profileCompletenessView;

    public ProfileCompletenessPresenterImpl(ProfileCompletenessView profileCompletenessView) {
        this.profileCompletenessView = profileCompletenessView;
        profileCompletenessInteractorImpl = new ProfileCompletenessInteractorImpl();
    }

    @Override
    public void onDestroy() {
        profileCompletenessView = null;
        // The interactor is dropped together with the view. The null-view check in
        // getProfileCompleteness therefore also keeps calls away from the cleared interactor.
        profileCompletenessInteractorImpl = null;
    }

    @Override
    public void getProfileCompleteness(int userId) {
        // No request is sent once the view is gone.
        if (profileCompletenessView != null) {
            profileCompletenessInteractorImpl.getProfileCompleteness(userId, this);
        }
    }

    @Override
    public void onProfileCompletenessFetchCompleted(Response<ProfileCompletenessResponse> response) {
        // A reply counts as success only if it came from the network and not solely from the HTTP
        // cache, has a body, and the body's status is exactly "SUCCESS". For example, a cache-only
        // reply or a status of "FAILED" both end in onApiError.
        if (response.raw().networkResponse() == null || response.body() == null || !response.body().getStatus().equals("SUCCESS")) {
            if (profileCompletenessView != null) {
                profileCompletenessView.onApiError();
            }
        } else {
            if (profileCompletenessView != null) {
                profileCompletenessView.onGetProfileCompleteness(response.body());
            }
        }
    }

    @Override
    public void onProfileCompletenessFetchFailure(DhowberError error) {
        if (profileCompletenessView != null) {
            profileCompletenessView.onApiError();
        }
    }
}
