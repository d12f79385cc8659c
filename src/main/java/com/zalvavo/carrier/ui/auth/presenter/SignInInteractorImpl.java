/*
 * Builds a SignInRequest from the username, password and user type and sends it through the shared
 * API client's doLogin call. The callback only relays the outcome: a success response goes to
 * listener.onSignInSuccess and an error goes to listener.onFailure. All handling of the login
 * result lives in that listener.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.SignInInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.SignInResponse;
import com.solvavex.core.api.request.SignInRequest;

import retrofit2.Response;

class SignInInteractorImpl implements SignInInteractor {

    @Override
    public void login(String username, String password, String user_type, final OnSignInFinishedListener listener) {
        SignInRequest request = new SignInRequest();
        // The username is sent as the request's unique identifier. The presenter lowercases it
        // before calling this method.
        request.setUniqueIdentifier(username);
        request.setPassword(password);
        request.setUserType(user_type);
        APIManager.getInstance().getAPI().doLogin(request, new DhowberCallback<SignInResponse>() {
            @Override
            public void onSuccess(Response<SignInResponse> response) {
                listener.onSignInSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
