package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.EmailCodeVerificationResponse;

import retrofit2.Response;

/**
 * Contract for verifying the code sent to the user's email, and for asking for a new code.
 */
public interface VerifyEmailCodeInteractor {
    void doCodeVerification(String otp_code, OnEmailCodeVerifiedListener listener);

    void resendCode(OnEmailCodeResendListener listener);

    /**
     * Receives the result of the code verification.
     */
    interface OnEmailCodeVerifiedListener {
        void onEmailCodeVerificationApiSuccess(Response<EmailCodeVerificationResponse> response);

        void onFailure(DhowberError error);
    }

    /**
     * Receives the result of the resend code request.
     */
    interface OnEmailCodeResendListener {
        void onEmailCodeResendApiSuccess(Response<EmailCodeVerificationResponse> response);

        void onFailure(DhowberError error);
    }
}
