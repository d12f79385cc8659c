/*
 * Fetches the current time from the API through the APIManager singleton. It forwards either the
 * raw Retrofit response or the DhowberError to the listener without reading it. It keeps no state,
 * so one instance can serve repeated calls.
 */
package com.solvavex.core.views.presenter;

import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CurrentTimeResponse;
import com.solvavex.core.views.presenter.interfaces.ServerTimeInteractor;

import retrofit2.Response;

public class ServerTimeInteractorImpl implements ServerTimeInteractor {
    @Override
    public void getCurrentTime(final OnServerTimeApiFinishedListener listener) {
        APIManager.getInstance().getAPI().getCurrentTime(new DhowberCallback<CurrentTimeResponse>() {
            @Override
            protected void onSuccess(Response<CurrentTimeResponse> response) {
                // The listener receives the whole Response and must read body() and the raw
                // response itself.
                listener.onServerTimeApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
