/*
 * Loads the quote list of one inquiry from the API and forwards it to the listener;
 * InquiryQuotesListPresenterImpl is the caller shown, and it passes itself as listener.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.InquiryQuotesListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.InquiryListResponse;

import retrofit2.Response;

/**
 * interactor which handles event related to inquiry list
 */
public class InquiryQuotesListInteractorImpl implements InquiryQuotesListInteractor {

    /**
     * This method handles quotes list
     * @param inquiryId
     * @param getQuotesListOnApiFinishedListener
     */
    @Override
    public void getInquiryQuotesList(int
                                             inquiryId, OnGetQuotesListApiFinishedListener
                                             getQuotesListOnApiFinishedListener) {
        // The callback holds the listener until the call ends, so the listener must cope with a
        // late result, as the presenters do by checking their view for null.
        APIManager.getInstance().getAPI().getInquiryQuoteList(inquiryId, new DhowberCallback<InquiryListResponse>() {
            @Override
            protected void onSuccess(Response<InquiryListResponse> response) {
                getQuotesListOnApiFinishedListener.onGetQuotesListApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                // Failures reach the listener's plain onFailure, which that presenter uses for no
                // other flow.
                getQuotesListOnApiFinishedListener.onFailure(error);
            }
        });
    }
}
