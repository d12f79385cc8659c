/*
 * Drives the receipt download-link request. fetchReceiptDetailsDownloadUrl shows progress and asks
 * the interactor, with this presenter as its listener. A success hides the progress and passes the
 * body's data to the view. A failure hides the progress and shows the error message, with no
 * token-refresh branch. After onDestroy clears the view, fetches send nothing and replies are
 * ignored.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.ReceiptDetailsInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.ReceiptDetailsPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.ReceiptDetailsView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDownloadPDFResponse;

import retrofit2.Response;

public class ReceiptDetailsPresenterImpl implements ReceiptDetailsPresenter,
        ReceiptDetailsInteractor.OnGetReceiptDetailsDownloadApiFinishedListener {

    /**
     * Set to null by onDestroy. Every method tests it first, so it alone decides whether the
     * screen is still attached.
     */
    private ReceiptDetailsView mReceiptDetailsView;
    private ReceiptDetailsInteractor mReceiptDetailsInteractor;

    public ReceiptDetailsPresenterImpl(ReceiptDetailsView receiptDetailsView) {
        mReceiptDetailsView = receiptDetailsView;
        mReceiptDetailsInteractor = new ReceiptDetailsInteractorImpl();
    }

    @Override
    public void fetchReceiptDetailsDownloadUrl(String receiptId) {
        if (mReceiptDetailsView != null) {
            mReceiptDetailsView.showProgress();
            mReceiptDetailsInteractor.getReceiptDetailsDownloadUrl(receiptId, this);
        }
    }

    @Override
    public void onDestroy() {
        mReceiptDetailsView = null;
    }

    @Override
    public void onGetReceiptDetailsDownloadUrlApiSuccess(Response<GetDownloadPDFResponse> response) {
        if (mReceiptDetailsView != null) {
            GetDownloadPDFResponse body = response.body();
            // A null body only hides the progress indicator.
            mReceiptDetailsView.hideProgress();
            if (body != null) {
                mReceiptDetailsView.onGetReceiptDetailsDownloadPdfUrl(body.getData());
            }
        }
    }

    @Override
    public void onFailure(DhowberError dhowberError) {
        if (mReceiptDetailsView != null) {
            mReceiptDetailsView.hideProgress();
            // Every error ends in a message shown by the view, including an invalid token.
            mReceiptDetailsView.showError(dhowberError.getErrorDetails().getMessage());
        }
    }
}
