/*
 * Presenter contract that checks a uid with four OTP parts, or a uid with a mobile number for
 * resending.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

public interface CodeVerificationPresenter {

    void validateCredentials(String uid, String otpCodeOne, String otpCodeTwo, String otpCodeThree, String otpCodeFour);

    void validateResendCredentials(String uid, String mobile_number);

    void onDestroy();
}
