/*
 * Drives the invoice-details screen and listens for both interactor calls, so one view receives
 * both the invoice details and a PDF download link. Each fetch shows progress and starts its call.
 * Each reply hides the progress and, when the body is present, passes the matching data to the
 * view. Failures from either call arrive in the single onFailure, which only shows the message and
 * has no token-refresh branch. After onDestroy, fetches send nothing and replies are ignored.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.InvoiceDetailsInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.InvoiceDetailsPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.InvoiceDetailsView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDownloadPDFResponse;
import com.solvavex.core.api.models.InvoiceDetailsResponse;

import retrofit2.Response;

public class InvoiceDetailsPresenterImpl implements InvoiceDetailsPresenter,
        InvoiceDetailsInteractor.OnGetInvoiceDetailsApiFinishedListener,
        InvoiceDetailsInteractor.OnGetInvoiceDetailsDownloadApiFinishedListener {

    private InvoiceDetailsView mInvoiceDetailsView;
    /**
     * Created once in the constructor, and both fetches go through this one instance.
     */
    private InvoiceDetailsInteractor mInvoiceDetailsInteractor;

    public InvoiceDetailsPresenterImpl(InvoiceDetailsView invoiceDetailsView) {
        mInvoiceDetailsView = invoiceDetailsView;
        mInvoiceDetailsInteractor = new InvoiceDetailsInteractorImpl();
    }

    @Override
    public void fetchInvoiceDetails(String invoiceId) {
        if (mInvoiceDetailsView != null) {
            mInvoiceDetailsView.showProgress();
            mInvoiceDetailsInteractor.getInvoiceDetails(invoiceId, this);
        }
    }

    @Override
    public void fetchInvoiceDetailsDownloadUrl(String invoiceId) {
        if (mInvoiceDetailsView != null) {
            mInvoiceDetailsView.showProgress();
            // Both fetches share one progress indicator. If both are in flight, the first reply
            // calls hideProgress while the other call is still pending.
            mInvoiceDetailsInteractor.getInvoiceDetailsDownloadUrl(invoiceId, this);
        }
    }

    @Override
    public void onDestroy() {
        mInvoiceDetailsView = null;
    }

    @Override
    public void onGetInvoiceDetailsApiSuccess(Response<InvoiceDetailsResponse> response) {
        if (mInvoiceDetailsView != null) {
            InvoiceDetailsResponse body = response.body();
            // A null body only hides the progress; getData() is expected to be non-null when the
            // body exists.
            mInvoiceDetailsView.hideProgress();
            if (body != null) {
                mInvoiceDetailsView.onGetInvoiceDetails(body.getData().getInvoiceDetailsData());
            }
        }
    }

    @Override
    public void onGetInvoiceDetailsDownloadUrlApiSuccess(Response<GetDownloadPDFResponse> response) {
        if (mInvoiceDetailsView != null) {
            GetDownloadPDFResponse body = response.body();
            mInvoiceDetailsView.hideProgress();
            if (body != null) {
                // The body's data is passed to the view as is, with no null check of its own.
                mInvoiceDetailsView.onGetInvoiceDetailsDownloadPdfUrl(body.getData());
            }
        }
    }

    @Override
    public void onFailure(DhowberError dhowberError) {
        if (mInvoiceDetailsView != null) {
            mInvoiceDetailsView.hideProgress();
            mInvoiceDetailsView.showError(dhowberError.getErrorDetails().getMessage());
        }
    }
}
