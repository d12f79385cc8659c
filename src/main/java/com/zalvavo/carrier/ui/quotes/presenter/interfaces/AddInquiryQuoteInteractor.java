/*
 * Contract for submitting a quote on an inquiry. The caller passes the inquiry id, the request
 * body and a listener, and the result comes back through one of the listener's two methods.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.request.AddInquiryQuoteRequest;

import retrofit2.Response;

public interface AddInquiryQuoteInteractor {

    void addInquiryQuote(Integer inqueryId, AddInquiryQuoteRequest addInquiryQuoteRequest, OnAddInquiryQuoteApiFinishedListener onAddInquiryQuoteApiFinishedListener);

    interface OnAddInquiryQuoteApiFinishedListener {

        void onAddInquiryQuoteApiSuccess(Response<AddInquiryQuoteResponse> response);

        void onFailure(DhowberError error);
    }
}
