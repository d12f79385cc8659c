/*
 * Contract for fetching the server's current time; the nested listener receives either the raw
 * Retrofit response or a DhowberError.
 */
package com.solvavex.core.views.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CurrentTimeResponse;

import retrofit2.Response;

public interface ServerTimeInteractor {
    void getCurrentTime(OnServerTimeApiFinishedListener listener);

    interface OnServerTimeApiFinishedListener {
        void onServerTimeApiSuccess(Response<CurrentTimeResponse> response);

        void onFailure(DhowberError error);
    }
}
