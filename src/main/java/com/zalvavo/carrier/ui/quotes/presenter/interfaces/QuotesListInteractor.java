/*
 * Contract for loading the quotes list with a filter string, an account id and an inquiry flag.
 * QuotesListPresenterImpl implements its listener and passes true for the flag.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.InquiryListResponse;

import retrofit2.Response;

public interface QuotesListInteractor {

    void getQuotesList(String filterParams, int accountId, boolean isInquiry, OnGetQuotesListApiFinishedListener onGetQuotesListApiFinishedListener);

    interface OnGetQuotesListApiFinishedListener {

        void onGetQuotesListApiSuccess(Response<InquiryListResponse> response);

        void onFailure(DhowberError error);
    }
}
