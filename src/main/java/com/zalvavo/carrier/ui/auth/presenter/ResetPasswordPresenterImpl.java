/*
 * Validates the reset form, then calls the reset-password interactor with this presenter as
 * listener. The reply becomes either navigation to the dashboard or an error message on the view.
 * The view reference is cleared in onDestroy and checked by each callback before use.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.text.TextUtils;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ResetPasswordInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.ResetPasswordPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.ResetPasswordView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ResetPasswordResponse;

import retrofit2.Response;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter, ResetPasswordInteractor.OnPasswordResetListener {
    private final ResetPasswordInteractor resetPasswordInteractorImpl;
    private ResetPasswordView resetPasswordView;
    private boolean isValid;

    public ResetPasswordPresenterImpl(ResetPasswordView resetPasswordView) {
        this.resetPasswordView = resetPasswordView;
        resetPasswordInteractorImpl = new ResetPasswordInteractorImpl();
    }

    @Override
    public void validateCredentials(String otp_code, String new_password, String uid) {
        if (resetPasswordView != null) {
            // Progress is shown before validation, so a failed check must hide it again below.
            resetPasswordView.showProgress();
            isValid = true;
            // The two checks run independently, so an empty code and an empty password flag both
            // errors in one pass.
            if (TextUtils.isEmpty(otp_code)) {
                resetPasswordView.setOtpCodeError(true);
                isValid = false;
            }
            if (TextUtils.isEmpty(new_password)) {
                resetPasswordView.setNewPasswordError(true);
                isValid = false;
            }
        }
        // The uid is not checked; only the code and the password decide whether the request is
        // sent.
        if (isValid) {
            resetPasswordInteractorImpl.resetPassword(otp_code, new_password, uid, this);
        } else {
            if (resetPasswordView != null) {
                resetPasswordView.hideProgress();
            }
        }
    }

    @Override
    public void onDestroy() {
        resetPasswordView = null;
    }

    @Override
    public void onResetPasswordApiSuccess(Response<ResetPasswordResponse> response) {
        if (resetPasswordView != null) {
            final ResetPasswordResponse resetPasswordResponse = response.body();
            // A null body only hides the progress indicator.
            if (resetPasswordResponse != null) {
                // Any non-null body counts as success; its contents are not read.
                resetPasswordView.navigateToDashboard();
            }
            resetPasswordView.hideProgress();
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (resetPasswordView != null) {
            resetPasswordView.hideProgress();
            // The server's message is shown as given.
            resetPasswordView.showError(error.getErrorDetails().getMessage());
        }
    }
}
