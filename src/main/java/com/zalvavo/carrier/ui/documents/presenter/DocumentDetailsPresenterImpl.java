/*
 * Connects a document-details screen to the download interactor. It starts a PDF download and
 * turns the result into calls on the view. onDestroy clears the view reference. Every entry point
 * checks that reference first, so a response arriving after destruction touches no view.
 */
package com.zalvavo.carrier.ui.documents.presenter;

import com.zalvavo.carrier.ui.documents.presenter.interfaces.DocumentDetailsInteractor;
import com.zalvavo.carrier.ui.documents.presenter.interfaces.DocumentDetailsPresenter;
import com.zalvavo.carrier.ui.documents.view.interfaces.DocumentDetailsView;
import com.solvavex.core.api.DhowberError;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DocumentDetailsPresenterImpl implements DocumentDetailsPresenter, DocumentDetailsInteractor.OnDownloadPDFFinishedListener {

    private DocumentDetailsView documentDetailsView;
    private final DocumentDetailsInteractor documentDetailsInteractorImpl;

    public DocumentDetailsPresenterImpl(DocumentDetailsView documentDetailsView) {
        this.documentDetailsView = documentDetailsView;
        this.documentDetailsInteractorImpl = new DocumentDetailsInteractorImpl();
    }

    @Override
    public void downloadPDFBytes(String documentUrl) {
        // Once onDestroy has run, no download is started.
        if (documentDetailsView != null) {
            documentDetailsInteractorImpl.downloadPDFBytes(documentUrl, this);
        }
    }

    @Override
    public void onDestroy() {
        this.documentDetailsView = null;
    }

    @Override
    public void onDownloadPDFSuccess(Response<ResponseBody> response) {
        if (documentDetailsView != null) {
            ResponseBody responseBody = response.body();
            // An empty body only hides the progress indicator.
            if (responseBody != null) {
                // The view receives the body as a stream and becomes responsible for reading it.
                documentDetailsView.onGetPdfBytes(responseBody.byteStream());
            } else {
                documentDetailsView.hideProgress();
            }
        } else if (response.body() != null) {
            response.body().close();
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (this.documentDetailsView != null) {
            this.documentDetailsView.hideProgress();
            // The progress indicator is hidden before the error message is shown, so the two do
            // not appear together.
            this.documentDetailsView.showError(error.getErrorDetails().getMessage());
        }
    }
}
