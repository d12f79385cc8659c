/*
 * Connects a documents-list screen to the list interactor. A request shows progress, and its
 * result hides progress and either delivers the list or reports the error. An invalid
 * authentication token is handled separately by asking the view to refresh its token. The view
 * reference is nulled by onDestroy, and every method checks it, so results arriving later are
 * dropped.
 */
package com.zalvavo.carrier.ui.documents.presenter;

import com.zalvavo.carrier.ui.documents.presenter.interfaces.DocumentsListInteractor;
import com.zalvavo.carrier.ui.documents.presenter.interfaces.DocumentsListPresenter;
import com.zalvavo.carrier.ui.documents.view.interfaces.DocumentsListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDocumentsListResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class DocumentsListPresenterImpl implements DocumentsListPresenter, DocumentsListInteractor.OnGetDocumentsApiFinishedListener {

    private DocumentsListView mDocumentsListView;
    private final DocumentsListInteractor mDocumentsListInteractorImpl;

    public DocumentsListPresenterImpl(DocumentsListView documentsListView) {
        this.mDocumentsListView = documentsListView;
        this.mDocumentsListInteractorImpl = new DocumentsListInteractorImpl();
    }

    @Override
    public void onGetDocumentsApiSuccess(Response<GetDocumentsListResponse> response) {
        if (mDocumentsListView != null) {
            GetDocumentsListResponse documentsListResponse = response.body();
            // A null body only hides the progress indicator.
            mDocumentsListView.hideProgress();
            if (documentsListResponse != null) {
                mDocumentsListView.onGetDocumentsList(documentsListResponse);
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (this.mDocumentsListView != null) {
            this.mDocumentsListView.hideProgress();
            // An invalid-token error asks the view to refresh the token instead of showing the
            // server's message; every other error code shows that message.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                this.mDocumentsListView.refreshToken();
            } else {
                this.mDocumentsListView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void getDocuments(String source, int sourceId, String searchWord, int page) {
        if (mDocumentsListView != null) {
            // Progress is shown before the request starts. Both the success and failure callbacks
            // hide it again, so it is cleared on either outcome while the view is attached.
            mDocumentsListView.showProgress();
            mDocumentsListInteractorImpl.getDocuments(source, sourceId, searchWord, page, this);
        }
    }


    @Override
    public void onDestroy() {
        // Only the view reference is dropped here; a request already in flight still completes,
        // and its callback then does nothing.
        this.mDocumentsListView = null;
    }
}
