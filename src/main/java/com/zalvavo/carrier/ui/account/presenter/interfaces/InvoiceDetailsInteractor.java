/*
 * Declares two invoice calls keyed by the same invoice number, one for invoice details and one for
 * a PDF download URL. Each call takes its own listener, so the two results arrive through separate
 * callbacks.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDownloadPDFResponse;
import com.solvavex.core.api.models.InvoiceDetailsResponse;

import retrofit2.Response;

public interface InvoiceDetailsInteractor {
    void getInvoiceDetails(String invoiceNumber, OnGetInvoiceDetailsApiFinishedListener listener);

    void getInvoiceDetailsDownloadUrl(String invoiceNumber, OnGetInvoiceDetailsDownloadApiFinishedListener listener);

    interface OnGetInvoiceDetailsApiFinishedListener {
        void onFailure(DhowberError dhowberError);

        void onGetInvoiceDetailsApiSuccess(Response<InvoiceDetailsResponse> response);
    }

    /**
     * Listener for the download call; its success carries a GetDownloadPDFResponse, the same type
     * the receipt download uses.
     */
    interface OnGetInvoiceDetailsDownloadApiFinishedListener {
        void onFailure(DhowberError dhowberError);

        void onGetInvoiceDetailsDownloadUrlApiSuccess(Response<GetDownloadPDFResponse> response);

    }
}
