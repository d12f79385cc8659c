/*
 * Sends the refresh-token request to the API and relays the outcome to a listener. It wraps the
 * token string in a RefreshTokenRequest, issues the call through the APIManager singleton, and
 * forwards either the success response or the DhowberError to the listener without reading it. The
 * interactor keeps no state, so all interpretation of the result is left to the listener.
 */
package com.solvavex.core.views.presenter;

import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RefreshTokenResponse;
import com.solvavex.core.api.request.RefreshTokenRequest;
import com.solvavex.core.views.presenter.interfaces.RefreshTokenInteractor;

import retrofit2.Response;

public class RefreshTokenInteractorImpl implements RefreshTokenInteractor {
    @Override
    public void refreshToken(String refresh_token, final OnRefreshTokenApiFinishedListener listener) {
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        refreshTokenRequest.setRefreshToken(refresh_token);
        // The result arrives through the DhowberCallback, not as a return value, so the caller
        // learns the outcome only via the listener.
        APIManager.getInstance().getAPI().refreshToken(refreshTokenRequest, new DhowberCallback<RefreshTokenResponse>() {
            @Override
            public void onSuccess(Response<RefreshTokenResponse> response) {
                // The raw Retrofit Response is passed on, so the listener must check body() for
                // null itself.
                listener.onRefreshTokenApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }

        });

    }
}
