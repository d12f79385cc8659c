/*
 * Wraps a new email address in an UpdateUserEmailRequest and sends it for the given account
 * through the shared API client. A successful Response or a DhowberError is passed straight to the
 * supplied listener.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.ChangeEmailInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UpdateUserEmailResponse;
import com.solvavex.core.api.request.UpdateUserEmailRequest;

import retrofit2.Response;

public class ChangeEmailInteractorImpl implements ChangeEmailInteractor {

    @Override
    public void changeEmail(int accountId,String new_email, final OnEmailChangeListener onEmailChangeListener) {
        // A fresh request object is built for each call, and only its email is set.
        UpdateUserEmailRequest updateUserEmailRequest = new UpdateUserEmailRequest();
        updateUserEmailRequest.setEmail(new_email);
        APIManager.getInstance().getAPI().changeEmail(accountId,updateUserEmailRequest,new DhowberCallback<UpdateUserEmailResponse>() {
            @Override
            public void onSuccess(Response<UpdateUserEmailResponse> response) {
                // The raw Response is forwarded; checking its body is left to the listener.
                onEmailChangeListener.onChangeEmailApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                onEmailChangeListener.onFailure(error);
            }


        });
    }

}
