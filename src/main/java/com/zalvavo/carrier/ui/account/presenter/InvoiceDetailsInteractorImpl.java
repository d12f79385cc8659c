/*
 * Wraps two invoice calls on the shared API client, both keyed by invoice id: one for the invoice
 * details and one for a PDF download link. Each call relays the raw response to a success method
 * and the error to onFailure. The two calls use separate listener types, so one presenter can
 * implement both and tell the replies apart by which success method fires.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.InvoiceDetailsInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDownloadPDFResponse;
import com.solvavex.core.api.models.InvoiceDetailsResponse;

import retrofit2.Response;

public class InvoiceDetailsInteractorImpl implements InvoiceDetailsInteractor {

    @Override
    public void getInvoiceDetails(String invoiceId, final OnGetInvoiceDetailsApiFinishedListener listener) {
        APIManager.getInstance().getAPI().getInvoiceDetails(invoiceId, new DhowberCallback<InvoiceDetailsResponse>() {
            @Override
            public void onSuccess(Response<InvoiceDetailsResponse> response) {
                listener.onGetInvoiceDetailsApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void getInvoiceDetailsDownloadUrl(String invoiceId, final OnGetInvoiceDetailsDownloadApiFinishedListener listener) {
        // This call is independent of getInvoiceDetails, and nothing orders the two.
        APIManager.getInstance().getAPI().getInvoiceDetailsDownloadPDF(invoiceId, new DhowberCallback<GetDownloadPDFResponse>() {
            @Override
            public void onSuccess(Response<GetDownloadPDFResponse> response) {
                listener.onGetInvoiceDetailsDownloadUrlApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
