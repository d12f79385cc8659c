/*
 * Declares an asynchronous social sign-in call: socialLogin takes a token, signature, data and
 * place id, and reports to the nested listener with either the Retrofit response or an error.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.SocialSignInResponse;

import retrofit2.Response;

public interface SocialSignInInteractor {
    interface OnSocialSignInFinishedListener {
        void onSignInSuccess(Response<SocialSignInResponse> signInResponse);

        void onFailure(DhowberError error);
    }

    void socialLogin(String accessToken, String signature, String data, String placeId, OnSocialSignInFinishedListener listener);
}
