/*
 * Sends an SMS-number update for a user and an additional id through the shared API client and
 * relays the result to the caller's listener. The anonymous DhowberCallback routes a response to
 * onUpdateSmsNumberApiSuccess and a DhowberError to onFailure.
 */
package com.zalvavo.carrier.ui.settings.presenter;

import com.zalvavo.carrier.ui.settings.presenter.interfaces.UpdateSmsNumberInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UpdateSmsNumberResponse;
import com.solvavex.core.api.request.UpdateSmsNumberRequest;

import retrofit2.Response;

public class UpdateSmsNumberInteractorImpl implements UpdateSmsNumberInteractor {
    @Override
    public void updateSmsNumber(Integer userId, Integer additionalId, UpdateSmsNumberRequest updateSmsNumberRequest, OnUpdateSmsNumberApiFinishedListener listener) {
        // The listener is captured by the callback, so it receives the result after this method
        // has returned; the full Retrofit response is forwarded without reading its body.
        APIManager.getInstance().getAPI().updateSmsNumber(userId, additionalId, updateSmsNumberRequest, new DhowberCallback<UpdateSmsNumberResponse>() {
            @Override
            protected void onSuccess(Response<UpdateSmsNumberResponse> response) {
                listener.onUpdateSmsNumberApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
