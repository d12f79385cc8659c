/*
 * Contract for verifying an OTP code against a uid. The listener gets the raw Retrofit response on
 * success, or a DhowberError through onFailure.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CodeVerificationResponse;

import retrofit2.Response;

public interface CodeVerificationInteractor {


    interface OnCodeVerifiedListener {
        void onCodeVerificationApiSuccess(Response<CodeVerificationResponse> response);
        void onFailure(DhowberError error);
    }

    void doCodeVerification(String uid, String otpCode, OnCodeVerifiedListener onCodeVerifiedListener);
}
