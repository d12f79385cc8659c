/*
 * Asks the API to delete one inquiry, identified by a string id and a public-post flag, and
 * reports the result to the listener.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.InquiryDeleteInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.DeleteInquiryResponse;

import retrofit2.Response;

/** interactor which handles event related to Inquiry Delete */
public class InquiryDeleteInteractorImpl implements InquiryDeleteInteractor {

    /**This method handles Inquiry Delete
     * @param inquiryId
     * @param isPublicPost
     * @param getQuotesListOnApiFinishedListener*/
    @Override
    public void deleteInquiry(String inquiryId, boolean isPublicPost, OnDeleteInquiryApiFinishedListener getQuotesListOnApiFinishedListener) {
        // isPublicPost is only forwarded; nothing here branches on it.
        APIManager.getInstance().getAPI().deleteInquiry(inquiryId, isPublicPost, new DhowberCallback<DeleteInquiryResponse>() {
            @Override
            protected void onSuccess(Response<DeleteInquiryResponse> response) {
                // The listener receives the raw Retrofit Response, so reading the body and status
                // is left to the implementer.
                getQuotesListOnApiFinishedListener.onDeleteInquiryApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                // Failures go to onDeleteInquiryFailure rather than to a shared onFailure.
                getQuotesListOnApiFinishedListener.onDeleteInquiryFailure(error);
            }
        });
    }
}
