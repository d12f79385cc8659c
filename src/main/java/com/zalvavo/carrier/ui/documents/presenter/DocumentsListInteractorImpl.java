/*
 * Fetches one page of documents for a given source name, source id and search word through the
 * shared API client. It forwards the success response or the error to the listener without
 * changing either.
 */
package com.zalvavo.carrier.ui.documents.presenter;

import com.zalvavo.carrier.ui.documents.presenter.interfaces.DocumentsListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDocumentsListResponse;

import retrofit2.Response;

public class DocumentsListInteractorImpl implements DocumentsListInteractor {

    @Override
    public void getDocuments(String source, int sourceId, String searchWord, int page, final OnGetDocumentsApiFinishedListener listener) {

        // All four query values are passed to the API as given, with no checks here on an empty
        // search word, a zero id or the page number.
        APIManager.getInstance().getAPI().getDocuments(source, sourceId, searchWord, page, new DhowberCallback<GetDocumentsListResponse>() {
            @Override
            public void onSuccess(Response<GetDocumentsListResponse> response) {
                listener.onGetDocumentsApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }
}
