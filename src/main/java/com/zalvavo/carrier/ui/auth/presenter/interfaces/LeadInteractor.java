/*
 * Contract for creating a lead from a LeadRequest. The listener gets the raw Retrofit response on
 * success, or a DhowberError on failure.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.LeadResponse;
import com.solvavex.core.api.request.LeadRequest;

import retrofit2.Response;

public interface LeadInteractor {
    public interface  OnLeadProgressListener {

        void onLeadCreationSuccess(Response<LeadResponse> response);

        void onLeadCreationFailure(DhowberError leadResponse);
    }

    void performLeadCreation(LeadRequest leadRequest,OnLeadProgressListener mOnLeadProgressListener);
}
