/*
 * Fetches one inquiry's details by id through the shared APIManager and passes the Response or the
 * DhowberError straight to the listener, with no filtering or retry.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.InquiryDetailsInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.InquiryDetailsResponse;

import retrofit2.Response;

public class InquiryDetailsInteractorImpl implements InquiryDetailsInteractor {

    public InquiryDetailsInteractorImpl() {
    }

    @Override
    public void getInquiryDetails(int inquiryId, final OnGetInquiryDetailsApiFinishedListener listener) {

        // The id is passed on as given, and the method returns before the call completes; only one
        // of the two overrides below reports the outcome.
        APIManager.getInstance().getAPI().getInquiryDetails(inquiryId, new DhowberCallback<InquiryDetailsResponse>() {
            @Override
            protected void onSuccess(Response<InquiryDetailsResponse> response) {
                listener.onGetInquiryDetailsApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError throwable) {
                listener.onFailure(throwable);
            }
        });
    }
}
