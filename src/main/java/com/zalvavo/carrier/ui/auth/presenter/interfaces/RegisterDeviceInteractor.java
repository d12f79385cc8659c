/*
 * Contract for registering a device under a user id. The listener gets the raw Retrofit response
 * on success, or a DhowberError on failure.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RegisterDeviceResponse;
import com.solvavex.core.api.request.RegisterDeviceRequest;

import retrofit2.Response;

public interface RegisterDeviceInteractor {

    interface OnRegisterDeviceApiFinishedListener {
        void onRegisterDeviceApiSuccess(Response<RegisterDeviceResponse> response);

        void onRegisterDeviceApiFailure(DhowberError error);
    }

    /**
     * userId is a boxed Integer, so this signature admits null.
     */
    void registerDevice(Integer userId,RegisterDeviceRequest registerDeviceRequest, OnRegisterDeviceApiFinishedListener onRegisterDeviceApiFinishedListener);

}
