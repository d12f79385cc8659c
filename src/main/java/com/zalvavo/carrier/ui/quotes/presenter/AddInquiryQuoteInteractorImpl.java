/*
 * Sends an add-quote request for an inquiry through the shared API singleton and relays the
 * outcome to the listener passed in; it holds no state, so each call stands alone.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.AddInquiryQuoteInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.request.AddInquiryQuoteRequest;

import retrofit2.Response;

public class AddInquiryQuoteInteractorImpl implements AddInquiryQuoteInteractor {

    public void addInquiryQuote(Integer id, AddInquiryQuoteRequest addInquiryQuoteRequest, OnAddInquiryQuoteApiFinishedListener addInquiryQuoteOnApiFinishedListener) {
        // The id and request are handed to the API unchanged, and nothing here checks them for
        // null.
        APIManager.getInstance().getAPI().addInquiryQuote(id, addInquiryQuoteRequest, new DhowberCallback<AddInquiryQuoteResponse>() {
            @Override
            protected void onSuccess(Response<AddInquiryQuoteResponse> response) {
                // The listener gets the whole Retrofit Response rather than only its body, so
                // reading the body and status is left to it.
                addInquiryQuoteOnApiFinishedListener.onAddInquiryQuoteApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                addInquiryQuoteOnApiFinishedListener.onFailure(error);
            }
        });
    }
}
