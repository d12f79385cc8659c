package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ChangePasswordResponse;

import retrofit2.Response;

/**
 * Contract for replacing the current password with a new one.
 */
public interface ChangePasswordInteractor {
    void changePassword(String current_password, String new_password, OnPasswordChangeListener onPasswordChangeListener);

    /**
     * Receives the result of the change password request.
     */
    interface OnPasswordChangeListener {
        void onChangePasswordApiSuccess(Response<ChangePasswordResponse> response);

        void onFailure(DhowberError error);
    }
}
