/*
 * Presenter for the code-verification screen. It joins four OTP digits and verifies them with
 * CodeVerificationInteractorImpl. It can also resend the code through
 * ForgotPasswordInteractorImpl. Callbacks from both interactors land here and become progress,
 * navigation, success-message or error calls on the view. onDestroy clears the view, after which
 * every callback does nothing.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.text.TextUtils;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.CodeVerificationInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.CodeVerificationPresenter;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.ForgotPasswordInteractor;
import com.zalvavo.carrier.ui.auth.view.interfaces.CodeVerificationView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CodeVerificationResponse;
import com.solvavex.core.api.models.ForgotPasswordResponse;

import retrofit2.Response;

public class CodeVerificationPresenterImpl implements CodeVerificationPresenter,
       ForgotPasswordInteractor.OnForgotPasswordApiFinishedListener, CodeVerificationInteractor.OnCodeVerifiedListener {


    /**
     * Not final, because onDestroy sets it to null, and each callback checks it before use.
     */
    private CodeVerificationView codeVerificationView;
    private final CodeVerificationInteractor codeVerificationInteractorImpl;
    private final ForgotPasswordInteractor forgotPasswordInteractorImpl;
    /**
     * Kept between calls and set only when a view exists. With no view, the result of the previous
     * call decides whether a resend is sent.
     */
    private boolean isValid;

    public CodeVerificationPresenterImpl(CodeVerificationView codeVerificationView) {
        this.codeVerificationView = codeVerificationView;
        this.codeVerificationInteractorImpl = new CodeVerificationInteractorImpl();
        forgotPasswordInteractorImpl = new ForgotPasswordInteractorImpl();
    }


    @Override
    public void validateCredentials(String otp_code_one, String otp_code_two, String otp_code_three, String otp_code_four, String uid) {

        if (codeVerificationView != null) {
            codeVerificationView.showProgress();
            // The four parts are joined in order with no checks: "1", "2", "3", "4" gives "1234".
            String verificationCode = otp_code_one + otp_code_two + otp_code_three + otp_code_four;
            codeVerificationInteractorImpl.doCodeVerification(verificationCode, uid, this);
        }
    }

    @Override
    public void onDestroy() {
        codeVerificationView = null;
    }

    @Override
    public void validateResendCredentials(String unique_identifier, String send_to) {
        if (codeVerificationView != null) {
            codeVerificationView.showProgress();
            isValid = true;

            if (TextUtils.isEmpty(unique_identifier) && TextUtils.isEmpty(unique_identifier)) {
                codeVerificationView.setUniqueIdentifierError();
                isValid = false;
            }
        }

        if (isValid) {
            // The identifier is lower-cased before it is sent.
            forgotPasswordInteractorImpl.forgotPassword(unique_identifier.toLowerCase(), send_to, this);
        } else {

            if (codeVerificationView != null) {
                codeVerificationView.hideProgress();
            }
        }
    }

    @Override
    public void onCodeVerificationApiSuccess(Response<CodeVerificationResponse> response) {
        if (codeVerificationView != null) {
            // A null body only hides progress and does not navigate.
            CodeVerificationResponse mCodeVerificationResponse = response.body();
            // A null body only hides the progress indicator.
            if (mCodeVerificationResponse != null) {
                codeVerificationView.navigateToNewPasswordScreen();
            }
            codeVerificationView.hideProgress();
        }
    }

    @Override
    public void onForgotPasswordApiFailure(DhowberError error) {
        if (codeVerificationView != null) {
            codeVerificationView.hideProgress();
            // Resend failures and verification failures, handled the same way in onFailure below,
            // both show the server's message.
            codeVerificationView.showError(error.getErrorDetails().getMessage());
        }
    }

    @Override
    public void onForgotPasswordApiSuccess(Response<ForgotPasswordResponse> response) {
        if (codeVerificationView != null) {
            final ForgotPasswordResponse resetPasswordResponse = response.body();
            if (resetPasswordResponse != null) {
                // The success message needs a non-null body, but progress is hidden either way.
                codeVerificationView.showResendCodeSuccessMessage();
            }
            codeVerificationView.hideProgress();
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (codeVerificationView != null) {
            codeVerificationView.hideProgress();
            codeVerificationView.showError(error.getErrorDetails().getMessage());
        }
    }
}
