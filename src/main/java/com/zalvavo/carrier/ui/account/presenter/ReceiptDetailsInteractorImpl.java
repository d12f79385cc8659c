/*
 * Requests a PDF download link for a receipt id from the shared API client. It relays the raw
 * response to the listener's success method or the error to its onFailure.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.ReceiptDetailsInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDownloadPDFResponse;

import retrofit2.Response;

public class ReceiptDetailsInteractorImpl implements ReceiptDetailsInteractor {

    @Override
    public void getReceiptDetailsDownloadUrl(String receiptId, final OnGetReceiptDetailsDownloadApiFinishedListener listener) {
        // The id goes to the API as given, with no empty or null check here.
        APIManager.getInstance().getAPI().getReceiptDetailsDownloadPDF(receiptId, new DhowberCallback<GetDownloadPDFResponse>() {
            @Override
            public void onSuccess(Response<GetDownloadPDFResponse> response) {
                listener.onGetReceiptDetailsDownloadUrlApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
