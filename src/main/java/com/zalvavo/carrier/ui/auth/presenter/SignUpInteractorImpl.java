/*
 * Sends an already built SignUpRequest through the shared API client's doSignUp call. It forwards
 * the outcome unchanged to the listener: a success response goes to onSignUpSuccess and an error
 * goes to onSignUpFailure. All handling of the result, including any view updates, lives in that
 * listener.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.SignUpInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.SignUpResponse;
import com.solvavex.core.api.request.SignUpRequest;

import retrofit2.Response;

public class SignUpInteractorImpl implements SignUpInteractor {
    @Override
    public void performSignUp(SignUpRequest signUpRequest, final OnSignUpFetchListener listener) {
        APIManager.getInstance().getAPI().doSignUp(signUpRequest, new DhowberCallback<SignUpResponse>() {
            @Override
            public void onSuccess(Response<SignUpResponse> response) {
                listener.onSignUpSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onSignUpFailure(error);
            }
        });
    }
}
