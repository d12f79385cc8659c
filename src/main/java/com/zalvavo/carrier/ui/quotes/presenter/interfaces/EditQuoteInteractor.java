/*
 * Contract for editing a quote by inquiry id, passed as a long. Its callbacks have edit-specific
 * names, so one class can implement this listener alongside the others.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.InquiryEditResponse;
import com.solvavex.core.api.request.EditQuoteRequest;

import retrofit2.Response;

public interface EditQuoteInteractor {

    void editQuotesDetails(long inquiryId, EditQuoteRequest editQuoteRequest, OnEditQuotesDetailsApiFinishedListener callback);

    interface OnEditQuotesDetailsApiFinishedListener {

        void onEditQuotesDetailsApiSuccess(Response<InquiryEditResponse> response);

        void onEditQuoteFailure(DhowberError error);
    }

}
