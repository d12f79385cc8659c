/*
 * Contract for starting a token refresh; the result arrives later through the nested listener as
 * either a raw Retrofit response or a DhowberError.
 */
package com.solvavex.core.views.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RefreshTokenResponse;

import retrofit2.Response;

public interface RefreshTokenInteractor {
    void refreshToken(String refresh_token, OnRefreshTokenApiFinishedListener listener);

    interface OnRefreshTokenApiFinishedListener {
        void onRefreshTokenApiSuccess(Response<RefreshTokenResponse> response);
        void onFailure(DhowberError error);
    }
}
