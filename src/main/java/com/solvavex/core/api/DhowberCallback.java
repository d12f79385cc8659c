package com.solvavex.core.api;

import com.google.gson.Gson;
import com.solvavex.core.api.events.AuthTokenClearedEvent;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback that Retrofit will post on success and failure which will parse error and pass
 * either success response or error response
 *
 * @param <T> type of the response, which should be class representation of json schema
 */
public abstract class DhowberCallback<T> implements Callback<T> {

    /**
     * Turns every Retrofit result into exactly one call to onSuccess or onFailure(DhowberError),
     * so subclasses never deal with Retrofit's callback directly.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Request and body logging happens only when debug is enabled.
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog("On response success");

            if (response != null && response.raw() != null && response.raw().request() != null
                    && response.raw().request().url() != null) {
                Utils.crashlyticsPrintRequest(response.raw().request());
            }
        }

        // Retrofit treats only 2xx responses as successful. Every other status goes down the error
        // path.
        if (response.isSuccessful()) {

            if (AppConstants.IS_DEBUG_ENABLED) {
                Gson gson = new Gson();
                // Serialises the body back to JSON for logging; a missing body logs as null.
                Utils.crashlyticsLog(gson.toJson(response.body()));
            }
            onSuccess(response);
        } else {
            // Parses the error body into ErrorDetails before the code checks below.
            DhowberError dhowberError = DhowberError.fromWebserviceError(response.errorBody());
            // these error codes mean the auth token is no longer valid
            if (dhowberError.getErrorDetails().getCode()==APIErrorMessages.CLEAR_AUTHENTICATION_TOKEN || dhowberError.getErrorDetails().getCode() == APIErrorMessages.USER_DELETED) {
                // Posted before onFailure, so listeners see the cleared token before the subclass
                // handles the error.
                EventBus.getDefault().post(new AuthTokenClearedEvent(true));
            }
            onFailure(dhowberError);

            if (AppConstants.IS_DEBUG_ENABLED) {
                Utils.crashlyticsLog("on response failure");

                if (response != null && response.errorBody() != null) {
                    try {
                        // Reading errorBody here comes after fromWebserviceError has already read
                        // it.
                        Utils.crashlyticsLog(response.errorBody().string());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Retrofit calls this for network or conversion failures, where there is no HTTP response.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog("on failure");
            if (call != null && call.request() != null) {
                Utils.crashlyticsPrintRequest(call.request());
            }
        }

        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsException(t);
        }

        // Every transport failure is converted, so subclasses only ever see a DhowberError.
        onFailure(DhowberError.fromRetrofitError(t));
    }

    protected abstract void onFailure(DhowberError dhowberError);

    protected abstract void onSuccess(Response<T> response);
}
