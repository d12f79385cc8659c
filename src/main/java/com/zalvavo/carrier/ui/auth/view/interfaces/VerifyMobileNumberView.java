/*
 * Callbacks for verifying a mobile number by OTP: progress, errors, empty mobile number, lead id
 * or uid, OTP fill-in and error, resend result, token refresh, and two navigation targets.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

public interface VerifyMobileNumberView {

    void showError(String msg);

    void showProgress();

    void hideProgress();

    void navigateToAdditionalQuestionsScreen();

    void onMobileNumberEmpty();

    void setOtpCode(String otpCode);

    void setOtpCodeError();

    void onResendOtpSuccess(String msg);

    void onLeadIdEmpty();

    void onUidEmpty();

    void refreshToken();

    void navigateToMyProfileScreen();
}
