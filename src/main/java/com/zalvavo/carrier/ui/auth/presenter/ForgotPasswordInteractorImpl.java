/*
 * Builds a forgot-password request from the identifier and an optional send-to value, sends it
 * through the shared API client, and hands the asynchronous outcome to the caller's listener.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ForgotPasswordInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ForgotPasswordResponse;
import com.solvavex.core.api.request.ForgotPasswordRequest;

import retrofit2.Response;

public class ForgotPasswordInteractorImpl implements ForgotPasswordInteractor {
    @Override
    public void forgotPassword(String unique_identifier,String send_to, final OnForgotPasswordApiFinishedListener listener) {
        ForgotPasswordRequest request = new ForgotPasswordRequest();
        request.setUniqueIdentifier(unique_identifier);

        // An empty send_to leaves the send-to field unset, so only a non-empty value goes into the
        // request.
        if (!send_to.equals(""))
            request.setSendTo(send_to);


        // Returns at once; the listener is called later from the callback, with the raw Retrofit
        // response on success and the error object on failure.
        APIManager.getInstance().getAPI().sendForgotPassword(request, new DhowberCallback<ForgotPasswordResponse>() {
            @Override
            public void onSuccess(Response<ForgotPasswordResponse> response) {
                listener.onForgotPasswordApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onForgotPasswordApiFailure(error);
            }
        });
    }
}
