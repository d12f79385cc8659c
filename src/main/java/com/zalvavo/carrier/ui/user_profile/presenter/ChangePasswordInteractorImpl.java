/*
 * Builds a ChangePasswordRequest from the current and new password and submits it through the
 * shared API client. Unlike the email change, no account id is passed. The outcome goes unchanged
 * to the listener, success as a Response and failure as a DhowberError.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.ChangePasswordInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ChangePasswordResponse;
import com.solvavex.core.api.request.ChangePasswordRequest;

import retrofit2.Response;

public class ChangePasswordInteractorImpl implements ChangePasswordInteractor {

    @Override
    public void changePassword(String current_password, String new_password, final OnPasswordChangeListener onPasswordChangeListener) {
        // Old and new passwords are set on a new request for each call, and neither value is
        // checked here.
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setOldPassword(current_password);
        changePasswordRequest.setNewPassword(new_password);
        APIManager.getInstance().getAPI().changePassword(changePasswordRequest,new DhowberCallback<ChangePasswordResponse>() {
            @Override
            public void onSuccess(Response<ChangePasswordResponse> response) {
                onPasswordChangeListener.onChangePasswordApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                onPasswordChangeListener.onFailure(error);

            }
        });
    }

}
