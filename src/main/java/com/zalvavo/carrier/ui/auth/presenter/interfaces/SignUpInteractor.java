/*
 * Contract for sending a SignUpRequest. VerifyMobileNumberPresenterImpl calls performSignUp and
 * receives either the raw Retrofit response or a DhowberError.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.SignUpResponse;
import com.solvavex.core.api.request.SignUpRequest;

import retrofit2.Response;

public interface SignUpInteractor {

    interface OnSignUpFetchListener {
        void onSignUpSuccess(Response<SignUpResponse> response);
        void onSignUpFailure(DhowberError error);
    }

    void performSignUp(SignUpRequest signUpRequest, OnSignUpFetchListener onSignUpFetchListener);
}
