/*
 * Builds a verification request from the OTP and uid and sends it through the shared APIManager.
 * The result is handed to the listener: the raw Retrofit response on success, or the error through
 * onFailure. Neither value is validated here, so whatever the caller passes is sent as is.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.CodeVerificationInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CodeVerificationResponse;
import com.solvavex.core.api.request.CodeVerificationRequest;

import retrofit2.Response;

public class CodeVerificationInteractorImpl implements CodeVerificationInteractor {

    @Override
    public void doCodeVerification(String otp_code, String uid, final OnCodeVerifiedListener listener) {
        CodeVerificationRequest codeVerificationRequest = new CodeVerificationRequest();

        codeVerificationRequest.setOtpCode(otp_code);
        codeVerificationRequest.setUid(uid);

        // The call is asynchronous, so the listener is called later from the callback, not before
        // this method returns.
        APIManager.getInstance().getAPI().doCodeVerification(codeVerificationRequest, new DhowberCallback<CodeVerificationResponse>() {
            @Override
            public void onSuccess(Response<CodeVerificationResponse> response) {
                listener.onCodeVerificationApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
