package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.account.presenter.UserProfileInteractorImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.UserProfileInteractor;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.MyProfilePresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.MyProfileView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetUserProfileResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;

import retrofit2.Response;

/**
 * MyProfile presenter for fetching user details
 */
public class MyProfilePresenterImpl implements MyProfilePresenter, UserProfileInteractor.OnGetUserProfileApiFinishedListener {

    /**
     * This field is not final because onDestroy clears it, and every callback checks it for null
     * before use.
     */
    private MyProfileView mMyProfileView;
    private final UserProfileInteractorImpl mUserProfileInteractor;

    public MyProfilePresenterImpl(MyProfileView myProfileView) {
        mMyProfileView = myProfileView;
        mUserProfileInteractor = new UserProfileInteractorImpl();
    }

    @Override
    public void onDestroy() {
        // Clearing the view makes any API result that is still in flight arrive as a no-op instead
        // of reaching a destroyed screen.
        mMyProfileView = null;
    }

    /**
     * Method to Call api to get user
     *
     */

    @Override
    public void fetchUserDetails() {
        int userId = DhowberPreferenceManager.getInstance().getUserId();
        // A user id of zero or below counts as not logged in, and no request is sent.
        if (userId > 0) {
            if (mMyProfileView != null)
                mMyProfileView.showProgress();

            // The user id is read from preferences again here rather than reusing userId, so the
            // two reads can differ if preferences change in between.
            mUserProfileInteractor.getUserProfile(DhowberPreferenceManager.getInstance().getUserId(), this);
        } else {
            if (mMyProfileView != null)
                mMyProfileView.onInvalidUserId();
        }
    }

    /**
     * Method containing implementaion for the get user profile api. Passes the profile data
     * to the view.
     *
     * @param response contains response data
     */

    @Override
    public void onGetUserProfileApiSuccess(Response<GetUserProfileResponse> response) {
        if (mMyProfileView != null) {
            mMyProfileView.hideProgress();
            // Each level is checked in turn, so a missing response, body or data hides progress
            // but skips onGetUserProfile.
            if (null != response && null != response.body() && null != response.body().getData())
                mMyProfileView.onGetUserProfile(response.body().getData());
        }
    }

    /**
     * Method containing implementaion for api failure response. The handling here is for
     * global errors common to all api's along with api's specific errors
     *
     * @param error contains error details
     */
    @Override
    public void onFailure(DhowberError error) {
        // Once onDestroy has run, failures are ignored entirely.
        if (mMyProfileView != null) {
            mMyProfileView.hideProgress();
            // error code 1100 asks for a token refresh
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN){
                mMyProfileView.refreshToken();
            }else{
                mMyProfileView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

}
