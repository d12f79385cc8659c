/*
 * Fetches a user's additional numbers through the shared API client and forwards the raw response
 * or the error to the listener without inspecting either.
 */
package com.zalvavo.carrier.ui.settings.presenter;

import com.zalvavo.carrier.ui.settings.presenter.interfaces.AdditionalNumberListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetAdditionalNumberListResponse;

import retrofit2.Response;

public class AdditionalNumberListInteractorImpl implements AdditionalNumberListInteractor {

    @Override
    public void getAdditionalNumbers(Integer userId, OnGetAdditionalNumberListApiFinishedListener listener) {
        // The method returns before the result arrives; the listener, called without a null check,
        // receives it later through one of the overrides.
        APIManager.getInstance().getAPI().getAdditionalNumbers(userId, new DhowberCallback<GetAdditionalNumberListResponse>() {
            @Override
            protected void onSuccess(Response<GetAdditionalNumberListResponse> response) {
                listener.onGetAdditionalNumberListApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
