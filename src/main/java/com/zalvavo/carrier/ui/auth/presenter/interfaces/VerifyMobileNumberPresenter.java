/*
 * Presenter contract for mobile verification: requesting and resending one-time codes, sending a
 * code by a chosen method, and submitting a built sign-up request.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.request.SignUpRequest;

public interface VerifyMobileNumberPresenter {

    void generateOtpCode(String countryCode, String mobileNumber, String name, String email);

    void resendOtp(String countryCode, int verificationType);

    void performSignUp(SignUpRequest signUpRequest);

    void performSendCode(String countryCode, String verificationMethod, int verificationType);
}
