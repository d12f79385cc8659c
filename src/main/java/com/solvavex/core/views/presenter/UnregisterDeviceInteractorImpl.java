/*
 * Calls the API to unregister one device of a user through the APIManager singleton and relays the
 * raw response or the DhowberError to the listener. It holds no state and does no interpretation
 * of the result.
 */
package com.solvavex.core.views.presenter;

import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UnregisterDeviceResponse;
import com.solvavex.core.views.presenter.interfaces.UnregisterDeviceInteractor;

import retrofit2.Response;

public class UnregisterDeviceInteractorImpl implements UnregisterDeviceInteractor {

    @Override
    public void unregisterDevice(int userId, int userDeviceId, final OnUnregisterDeviceApiFinishedListener listener) {
        // Both ids go to the API call unchanged, with no range or validity check here.
        APIManager.getInstance().getAPI().unregisterDevice(userId, userDeviceId, new DhowberCallback<UnregisterDeviceResponse>() {
            @Override
            protected void onSuccess(Response<UnregisterDeviceResponse> response) {
                listener.onUnregisterDeviceApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                // Failures go to a listener method named separately from success, matching
                // UnregisterDeviceInteractor's listener.
                listener.onUnregisterDeviceApiFailure(error);
            }
        });
    }
}
