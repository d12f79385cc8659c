/*
 * Runs the email-code screen. validateCredentials joins four input fields into one code and sends
 * it for checking, and resendCode asks for a new code. Each result comes back to this presenter,
 * which implements both interactor listeners, and a single onFailure method handles failures from
 * both requests. onDestroy clears the view, and every callback checks for it, so late results are
 * ignored.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.VerifyEmailCodeInteractor;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.VerifyEmailCodePresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.VerifyEmailCodeView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.EmailCodeVerificationResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class VerifyEmailCodePresenterImpl implements VerifyEmailCodePresenter
        ,VerifyEmailCodeInteractor.OnEmailCodeVerifiedListener
        ,VerifyEmailCodeInteractor.OnEmailCodeResendListener{

    private final VerifyEmailCodeInteractor verifyEmailCodeInteractorImpl;

    private VerifyEmailCodeView verifyEmailCodeView;

    public VerifyEmailCodePresenterImpl(VerifyEmailCodeView view) {
        verifyEmailCodeView = view;
        verifyEmailCodeInteractorImpl = new VerifyEmailCodeInteractorImpl();
    }

    @Override
    public void validateCredentials(String otp_code_one, String otp_code_two, String otp_code_three, String otp_code_four) {

        if (verifyEmailCodeView != null) {
            verifyEmailCodeView.showProgress();

            // Plain concatenation in field order, so "4","8","1","9" becomes "4819"; an empty
            // field shortens the code, and a null field adds the text "null".
            String otp_code = otp_code_one+otp_code_two+otp_code_three+otp_code_four;


            verifyEmailCodeInteractorImpl.doCodeVerification(otp_code, this);
        }

    }

    @Override
    public void onDestroy() {
        verifyEmailCodeView= null;
    }

    @Override
    public void resendCode() {
        // Unlike validateCredentials, this neither checks the view nor shows progress before
        // sending; the resend callbacks still check the view.
        verifyEmailCodeInteractorImpl.resendCode(this);
    }

    @Override
    public void onEmailCodeVerificationApiSuccess(Response<EmailCodeVerificationResponse> response) {

        if (null != verifyEmailCodeView) {

            // Also on a null body, the screen navigates to My Profile before progress is hidden.
            verifyEmailCodeView.navigateToMyProfile();
            verifyEmailCodeView.hideProgress();
        }

    }

    @Override
    public void onEmailCodeResendApiSuccess(Response<EmailCodeVerificationResponse> response) {
        // Only a non-null body produces the success message; progress is hidden either way.
        if (verifyEmailCodeView != null){
            EmailCodeVerificationResponse emailCodeResponse = response.body();
            if (emailCodeResponse != null){
                verifyEmailCodeView.showResendCodeSuccessMessage(emailCodeResponse);
            }
            verifyEmailCodeView.hideProgress();
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (null != verifyEmailCodeView) {
            verifyEmailCodeView.hideProgress();
            // error code 1100 asks for a token refresh
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN){
                verifyEmailCodeView.refreshToken();
            }else{
                verifyEmailCodeView.showError(error.getErrorDetails().getMessage());
            }
        }
    }
}
