/*
 * Contract for loading inquiry quotes by account id. Its listener declares the same two signatures
 * as the quotes list listener, so one method body can serve both.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.InquiryListResponse;

import retrofit2.Response;

public interface InquiryQuotesListInteractor {

    void getInquiryQuotesList(int accountId, OnGetQuotesListApiFinishedListener onGetQuotesListApiFinishedListener);

    interface OnGetQuotesListApiFinishedListener {

        void onGetQuotesListApiSuccess(Response<InquiryListResponse> response);

        void onFailure(DhowberError error);
    }
}
