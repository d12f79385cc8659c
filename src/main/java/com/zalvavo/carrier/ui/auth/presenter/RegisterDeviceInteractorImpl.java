/*
 * Registers the device for a user id through the shared API client and forwards the asynchronous
 * success or failure to the listener.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.RegisterDeviceInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RegisterDeviceResponse;
import com.solvavex.core.api.request.RegisterDeviceRequest;

import retrofit2.Response;

public class RegisterDeviceInteractorImpl implements RegisterDeviceInteractor {
    @Override
    public void registerDevice(Integer uid, RegisterDeviceRequest request, final OnRegisterDeviceApiFinishedListener listener) {
        // The uid and the prepared request go to the API unchanged. Success passes the raw
        // Retrofit response on, so any body or status checks belong to the listener.
        APIManager.getInstance().getAPI().registerDevice(uid, request, new DhowberCallback<RegisterDeviceResponse>() {
            @Override
            protected void onSuccess(Response<RegisterDeviceResponse> response) {
                listener.onRegisterDeviceApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onRegisterDeviceApiFailure(error);
            }
        });
    }
}
