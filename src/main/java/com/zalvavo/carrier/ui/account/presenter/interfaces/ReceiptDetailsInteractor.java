/*
 * Declares a fetch of a receipt PDF download URL keyed by receipt number, which reports through a
 * failure or a success callback.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDownloadPDFResponse;

import retrofit2.Response;

public interface ReceiptDetailsInteractor {
    void getReceiptDetailsDownloadUrl(String receiptNumber, OnGetReceiptDetailsDownloadApiFinishedListener listener);

    interface OnGetReceiptDetailsDownloadApiFinishedListener {
        void onFailure(DhowberError dhowberError);

        /**
         * Success yields the same GetDownloadPDFResponse type as the invoice download.
         */
        void onGetReceiptDetailsDownloadUrlApiSuccess(Response<GetDownloadPDFResponse> response);

    }
}
