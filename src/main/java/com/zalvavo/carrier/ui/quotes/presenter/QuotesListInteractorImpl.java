/*
 * Fetches a list of inquiries filtered by inquiry type, account id and a carrier flag, and passes
 * the result to the listener.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.QuotesListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.InquiryListResponse;

import retrofit2.Response;

/**
 * interactor which handles event related to inquiry list
 */
public class QuotesListInteractorImpl implements QuotesListInteractor {

    /**
     * This method handles quotes list
     *
     * @param inquiryType
     * @param accountId
     * @param isCarrier
     * @param getQuotesListOnApiFinishedListener
     */
    @Override
    public void getQuotesList(String
                                      inquiryType, int
                                      accountId, boolean
                                      isCarrier, OnGetQuotesListApiFinishedListener
                                      getQuotesListOnApiFinishedListener) {
        // All three filters go to the API unchanged; the result type is the same
        // InquiryListResponse that InquiryQuotesListInteractorImpl uses for one inquiry's quote
        // list.
        APIManager.getInstance().getAPI().getInquiryList(inquiryType, accountId, isCarrier, new DhowberCallback<InquiryListResponse>() {
            @Override
            protected void onSuccess(Response<InquiryListResponse> response) {
                // Success hands over the raw Retrofit Response, leaving body and status checks to
                // the listener.
                getQuotesListOnApiFinishedListener.onGetQuotesListApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                // Errors go to the listener's onFailure as a DhowberError.
                getQuotesListOnApiFinishedListener.onFailure(error);
            }
        });
    }
}
