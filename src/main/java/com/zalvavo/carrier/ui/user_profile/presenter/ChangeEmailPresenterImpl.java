/*
 * Presenter for changing the account email: it shows progress, has the interactor send the new
 * address, and handles the result as the interactor's listener. A non-empty response body moves
 * the view on to the OTP screen. Failures hide progress and either trigger a token refresh or show
 * the server message. onDestroy nulls the view so that results arriving later are ignored.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.ChangeEmailInteractor;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.ChangeEmailPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.ChangeEmailView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UpdateUserEmailResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class ChangeEmailPresenterImpl implements ChangeEmailPresenter,
        ChangeEmailInteractor.OnEmailChangeListener {

    private ChangeEmailView changeEmailView;
    private final ChangeEmailInteractor changeEmailInteractorImpl;

    public ChangeEmailPresenterImpl(ChangeEmailView ChangeEmailView) {
        this.changeEmailView = ChangeEmailView;
        this.changeEmailInteractorImpl = new ChangeEmailInteractorImpl();
    }

    @Override
    public void validateCredentials(int accountId, String new_email) {
        if (changeEmailView != null) {
            changeEmailView.showProgress();
            changeEmailInteractorImpl.changeEmail(accountId,new_email, this);
        }
    }

    @Override
    public void onDestroy() {
        changeEmailView = null;
    }

    @Override
    public void onChangeEmailApiSuccess(Response<UpdateUserEmailResponse> response) {
        if (changeEmailView != null) {
            UpdateUserEmailResponse ChangeEmailResponse = response.body();

            // An empty body only hides the progress indicator.
            changeEmailView.hideProgress();
            if (ChangeEmailResponse != null) {
                changeEmailView.navigateToOtpScreen();//navigated to OTPScreen after Sucessful ChangeEmail.
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        // The early return matches the success path's null check, so after onDestroy no view
        // method is called.
        if (changeEmailView == null) {
            return;
        }
        changeEmailView.hideProgress();
        // For example, an invalid-token code calls refreshToken without showing any message, while
        // any other code shows getMessage.
        if (error.getErrorDetails().getCode()==APIErrorMessages.INVALID_AUTHENTICATION_TOKEN){
            changeEmailView.refreshToken();
        }else {
            changeEmailView.showError(error.getErrorDetails().getMessage());
        }
    }
}
