/*
 * Submits an edit of an inquiry's quote details to the API's editInquiryDetails call and passes
 * the result to the listener: the Response on success, the error on failure.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.EditQuoteInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.InquiryEditResponse;
import com.solvavex.core.api.request.EditQuoteRequest;

import retrofit2.Response;

public class EditQuoteInteractorImpl implements EditQuoteInteractor {
    @Override
    public void editQuotesDetails(long inquiryId, EditQuoteRequest editQuoteRequest, OnEditQuotesDetailsApiFinishedListener editQoutesDetailsOnApiFinishedListener) {
        // The inquiry id is a long here, while the other interactors in this package take an int
        // or an Integer.
        APIManager.getInstance().getAPI().editInquiryDetails(inquiryId, editQuoteRequest, new DhowberCallback<InquiryEditResponse>() {
            @Override
            protected void onSuccess(Response<InquiryEditResponse> response) {
                editQoutesDetailsOnApiFinishedListener.onEditQuotesDetailsApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                // A distinct failure name keeps this apart from the onFailure method of the other
                // listeners that QouteDetailsPresenterImpl implements.
                editQoutesDetailsOnApiFinishedListener.onEditQuoteFailure(error);
            }
        });
    }
}
