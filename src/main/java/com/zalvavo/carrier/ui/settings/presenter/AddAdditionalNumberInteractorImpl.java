/*
 * Sends an add-number request for a given user through the shared API client and relays the
 * outcome unchanged: the raw success response or the error goes to the listener, with no checks or
 * transformation.
 */
package com.zalvavo.carrier.ui.settings.presenter;

import com.zalvavo.carrier.ui.settings.presenter.interfaces.AddAdditionalNumberInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddAdditionalNumberSuccessResponse;
import com.solvavex.core.api.request.AddAdditionalNumberRequest;

import retrofit2.Response;

public class AddAdditionalNumberInteractorImpl implements AddAdditionalNumberInteractor {

    @Override
    public void addAdditionalNumber(Integer userId, AddAdditionalNumberRequest request, OnAddAdditionalNumberApiFinishedListener listener) {
        // The call returns at once and the result arrives later through one of the overrides
        // below; listener must not be null by then, since it is called without a check.
        APIManager.getInstance().getAPI().addAdditionalNumbers(userId, request, new DhowberCallback<AddAdditionalNumberSuccessResponse>() {
            @Override
            protected void onSuccess(Response<AddAdditionalNumberSuccessResponse> response) {
                listener.onAddAdditionalNumberApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
