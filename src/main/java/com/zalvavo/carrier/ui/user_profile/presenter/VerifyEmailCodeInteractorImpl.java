/*
 * Sends email verification requests through the shared API client for two actions, checking an
 * entered code and asking for a new one, and relays each result unchanged to the matching
 * listener.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.VerifyEmailCodeInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.EmailCodeVerificationResponse;
import com.solvavex.core.api.request.EmailCodeVerificationRequest;

import retrofit2.Response;

public class VerifyEmailCodeInteractorImpl implements VerifyEmailCodeInteractor{
    @Override
    public void doCodeVerification(String otp_code, OnEmailCodeVerifiedListener listener) {
        // A fresh request that carries only the OTP code, passed through as given with no length
        // or null check here.
        EmailCodeVerificationRequest request = new EmailCodeVerificationRequest();
        request.setOtpCode(otp_code);
        APIManager.getInstance().getAPI().verifyEmailCode(request,
                new DhowberCallback<EmailCodeVerificationResponse>() {
            @Override
            public void onSuccess(Response<EmailCodeVerificationResponse> response) {
                listener.onEmailCodeVerificationApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void resendCode(OnEmailCodeResendListener listener) {

        // This request has no OTP code set and goes to the same verifyEmailCode endpoint as a real
        // check; its success is routed to the resend listener instead.
        EmailCodeVerificationRequest request = new EmailCodeVerificationRequest();
        APIManager.getInstance().getAPI().verifyEmailCode(request, new DhowberCallback<EmailCodeVerificationResponse>() {
            @Override
            public void onSuccess(Response<EmailCodeVerificationResponse> response) {
                listener.onEmailCodeResendApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
