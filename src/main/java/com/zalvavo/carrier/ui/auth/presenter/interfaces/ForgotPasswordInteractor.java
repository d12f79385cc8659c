/*
 * Contract for a forgot-password call taking an email and a mobile number. The listener gets the
 * raw Retrofit response on success, or a DhowberError on failure.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ForgotPasswordResponse;

import retrofit2.Response;

public interface ForgotPasswordInteractor {

    interface OnForgotPasswordApiFinishedListener {
        void onForgotPasswordApiSuccess(Response<ForgotPasswordResponse> response);

        void onForgotPasswordApiFailure(DhowberError error);
    }

    void forgotPassword(String email, String mobile_number, OnForgotPasswordApiFinishedListener onForgotPasswordApiFinishedListener);
}
