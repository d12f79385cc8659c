/*
 * Contract for resending an OTP for a uid and lead id. VerifyMobileNumberPresenterImpl implements
 * the listener and checks both values before calling.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ResendOtpResponse;

import retrofit2.Response;

public interface ResendOtpInteractor {

    interface OnResendOtpApiFinishedListener {
        void onResendOtpApiSuccess(Response<ResendOtpResponse> response);
        void onResentOtpFailure(DhowberError error);
    }

    void resendOtp(String uid, int leadId, OnResendOtpApiFinishedListener onResendOtpApiFinishedListener);

}
