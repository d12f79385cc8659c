package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UpdateUserEmailResponse;

import retrofit2.Response;

/**
 * Contract for changing the email of a user.
 */
public interface ChangeEmailInteractor {
    void changeEmail(int accountId, String new_email, OnEmailChangeListener onEmailChangeListener);

    /**
     * Receives the result of the change email request.
     */
    interface OnEmailChangeListener {
        void onChangeEmailApiSuccess(Response<UpdateUserEmailResponse> response);

        void onFailure(DhowberError error);
    }
}
