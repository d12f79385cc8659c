/*
 * Contract for unregistering a user's device by ids; the nested listener receives the raw Retrofit
 * response on success or a DhowberError on failure.
 */
package com.solvavex.core.views.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UnregisterDeviceResponse;

import retrofit2.Response;

public interface UnregisterDeviceInteractor {
    void unregisterDevice(int userId, int userDeviceId,OnUnregisterDeviceApiFinishedListener listener);

    interface OnUnregisterDeviceApiFinishedListener {
        void onUnregisterDeviceApiSuccess(Response<UnregisterDeviceResponse> response);

        void onUnregisterDeviceApiFailure(DhowberError error);
    }
}
