package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

/**
 * Presenter for the email verification screen; the code is typed one character per box.
 */
public interface VerifyEmailCodePresenter {
    void validateCredentials(String otp_code_one, String otp_code_two, String otp_code_three, String otp_code_four);

    void resendCode();

    void onDestroy();
}
