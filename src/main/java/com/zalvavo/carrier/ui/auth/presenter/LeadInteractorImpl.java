/*
 * Sends a lead-creation request through the shared API client and forwards the asynchronous
 * outcome to the given listener.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.LeadInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.LeadResponse;
import com.solvavex.core.api.request.LeadRequest;

import retrofit2.Response;

/**
 * Package-private, so only classes in this package can create it.
 */
class LeadInteractorImpl implements LeadInteractor {

    @Override
    public void performLeadCreation(LeadRequest leadRequest, final OnLeadProgressListener listener) {

        // The request is passed on unchanged; success hands over the raw Retrofit response and
        // failure the error object, and neither is inspected here.
        APIManager.getInstance().getAPI().doLeadCreate(leadRequest, new DhowberCallback<LeadResponse>() {

            @Override
            public void onSuccess(Response<LeadResponse> response) {
                listener.onLeadCreationSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onLeadCreationFailure(error);
            }
        });
    }
}
