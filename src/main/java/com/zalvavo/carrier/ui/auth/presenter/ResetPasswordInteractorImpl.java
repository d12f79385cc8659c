/*
 * Sends a password reset made of the one-time code, the new password and the user id, and hands
 * the asynchronous result to the listener.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ResetPasswordInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ResetPasswordResponse;
import com.solvavex.core.api.request.ResetPasswordRequest;

import retrofit2.Response;

public class ResetPasswordInteractorImpl implements ResetPasswordInteractor {
    @Override
    public void resetPassword(String otp_code, String new_password, String uid, final OnPasswordResetListener listener) {
        // All three values are copied as given. Checking that the code and password are non-empty
        // happens before this call, in ResetPasswordPresenterImpl.validateCredentials.
        ResetPasswordRequest request = new ResetPasswordRequest();
        request.setCode(otp_code);
        request.setNewPassword(new_password);
        request.setUid(uid);

        // Success forwards the raw Retrofit response, and failure forwards the error object to the
        // listener's onFailure.
        APIManager.getInstance().getAPI().resetPassword(request, new DhowberCallback<ResetPasswordResponse>() {
            @Override
            public void onSuccess(Response<ResetPasswordResponse> response) {
                listener.onResetPasswordApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
