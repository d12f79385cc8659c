/*
 * Presenter for the password change screen: it shows progress, has the interactor submit the
 * current and new passwords, and receives the result as the interactor's listener. On success it
 * marks the access token as unavailable in the preference manager, hides progress and opens the
 * profile screen. On failure it hides progress and either refreshes the token or shows the error
 * message. Once onDestroy nulls the view, each of these paths does nothing.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.ChangePasswordInteractor;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.ChangePasswordPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.ChangePasswordView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ChangePasswordResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.DhowberTokenUtil;

import retrofit2.Response;

public class ChangePasswordPresenterImpl implements ChangePasswordPresenter,
        ChangePasswordInteractor.OnPasswordChangeListener {

    private ChangePasswordView changePasswordView;

    private final DhowberTokenUtil tokenUtil = new DhowberTokenUtil();
    private final ChangePasswordInteractor changePasswordInteractorImpl;

    public ChangePasswordPresenterImpl(ChangePasswordView changePasswordView) {
        this.changePasswordView = changePasswordView;
        this.changePasswordInteractorImpl = new ChangePasswordInteractorImpl();
    }

    @Override
    public void validateCredentials(String current_password, String new_password) {
        if (changePasswordView != null) {
            changePasswordView.showProgress();
            changePasswordInteractorImpl.changePassword(current_password, new_password, this);
        }
    }

    @Override
    public void onDestroy() {
        changePasswordView = null;
    }

    @Override
    public void onChangePasswordApiSuccess(Response<ChangePasswordResponse> response) {
        if (changePasswordView != null) {
            // Unlike the other presenters' success paths, the body is not inspected: any success
            // response sets the access-token flag to false, even with an empty body.
            DhowberPreferenceManager.getInstance().setAccessTokenAvailable(false);
            // The progress indicator is hidden before the profile screen is opened.
            changePasswordView.hideProgress();
            changePasswordView.navigateToMyProfile();
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (changePasswordView == null) {
            return;
        }
        changePasswordView.hideProgress();
        // An invalid-token code goes to refreshToken rather than being shown as a message.
        if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
            changePasswordView.refreshToken();
        } else {
            changePasswordView.showError(error.getErrorDetails().getMessage());
        }
    }

}
