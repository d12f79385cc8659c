/*
 * Contract for resetting a password with its confirmation and a uid. The listener gets the raw
 * Retrofit response on success, or a DhowberError through onFailure.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ResetPasswordResponse;

import retrofit2.Response;

public interface ResetPasswordInteractor {

    void resetPassword(String password, String confirmPassword, String uid, OnPasswordResetListener onPasswordResetListener);

    interface OnPasswordResetListener {
        void onResetPasswordApiSuccess(Response<ResetPasswordResponse> response);
        void onFailure(DhowberError error);
    }
}
