/*
 * Contract for logging in with user, password and device id. The listener gets the raw Retrofit
 * response on success, or a DhowberError through onFailure.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.SignInResponse;

import retrofit2.Response;

public interface SignInInteractor {

    interface OnSignInFinishedListener{
        void onSignInSuccess(Response<SignInResponse> response);

        void onFailure(DhowberError error);

    }

    void login(String user, String password, String deviceId, OnSignInFinishedListener onSignInFinishedListener);

}
