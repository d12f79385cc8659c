/*
 * Performs the social sign-in network call. socialLogin copies its four arguments into a
 * SocialSignInRequest, sends it through the shared APIManager API, and passes the outcome
 * unchanged to the given listener. No field validation happens here; SocialSignInPresenterImpl
 * checks the fields before calling.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.SocialSignInInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.SocialSignInResponse;
import com.solvavex.core.api.request.SocialSignInRequest;

import retrofit2.Response;

//class which handle the calls
public class SocialSigninInteractorImpl implements SocialSignInInteractor {

    @Override
    public void socialLogin(String social_access_token, String social_uid,
                            String type_of_login,String user_type,
                            final OnSocialSignInFinishedListener listener) {
        SocialSignInRequest request = new SocialSignInRequest();
        request.setSocialAccessToken(social_access_token);
        request.setSocialUid(social_uid);
        request.setTypeOfLogin(type_of_login);
        request.setUserType(user_type);

        // The call is asynchronous: socialLogin returns at once and the listener is invoked later
        // from this callback. The listener is final so the anonymous callback can capture it, and
        // it must still be usable when the answer arrives.
        APIManager.getInstance().getAPI().doSocialLogin(request, new DhowberCallback<SocialSignInResponse>() {
            //Handle the response by calling onSignInSuccess and onFailure callbacks
            @Override
            public void onSuccess(Response<SocialSignInResponse> response) {
                listener.onSignInSuccess(response);
            }

            @Override
            public void onFailure(DhowberError dhowberError) {
                listener.onFailure(dhowberError);
            }
        });
    }
}
