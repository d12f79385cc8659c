/*
 * Loads one user's profile for a view. fetchUserProfile shows a spinner and asks a
 * UserProfileInteractorImpl to call the API, passing this presenter as the listener. The
 * interactor later reports back through onGetUserProfileApiSuccess or onFailure. The view
 * reference is the only changing state: onDestroy clears it, after which new fetches are skipped
 * and late results are dropped.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.UserProfileInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.UserProfilePresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.UserProfileView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetUserProfileResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class UserProfilePresenterImpl implements UserProfilePresenter, UserProfileInteractor.OnGetUserProfileApiFinishedListener {

    /**
     * Not final because onDestroy sets it to null, so every method checks it before touching the
     * view.
     */
    private UserProfileView userProfileView;
    private final UserProfileInteractor userProfileInteractorImpl;


    public UserProfilePresenterImpl(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
        // The presenter builds its own interactor, so a different implementation cannot be passed
        // in.
        userProfileInteractorImpl = new UserProfileInteractorImpl();
    }

    @Override
    public void fetchUserProfile(int userId) {
        // After onDestroy no request is sent, so showProgress is never called without a matching
        // request.
        if (userProfileView != null) {
            userProfileView.showProgress();
            userProfileInteractorImpl.getUserProfile(userId, this);
        }
    }

    @Override
    public void onDestroy() {
        this.userProfileView = null;
    }


    @Override
    public void onGetUserProfileApiSuccess(Response<GetUserProfileResponse> response) {
        if (userProfileView != null) {
            GetUserProfileResponse userProfileResponse = response.body();
            // A null body only hides the spinner.
            userProfileView.hideProgress();
            if (userProfileResponse != null) {
                // The view gets only the response's data payload, not the whole response object.
                userProfileView.onGetUserProfile(userProfileResponse.getData());
            }
        }
    }


    @Override
    public void onFailure(DhowberError t) {
        if (userProfileView != null) {
            userProfileView.hideProgress();
            // 1100: session token expired
            if (t.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                // This asks the view to refresh its token instead of showing a message; the
                // presenter does not retry the fetch itself.
                userProfileView.refreshToken();
            } else {
                userProfileView.showError(t.getErrorDetails().getMessage());
            }
        }
    }
}
