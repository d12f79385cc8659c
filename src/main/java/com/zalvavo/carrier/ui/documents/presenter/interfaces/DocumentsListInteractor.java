/*
 * Declares a paged, sorted request for the documents under a parent id, filtered by an integer
 * type. The result comes back later through the listener, as a Retrofit response carrying
 * GetDocumentsListResponse or as a DhowberError.
 */
package com.zalvavo.carrier.ui.documents.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDocumentsListResponse;

import retrofit2.Response;

public interface DocumentsListInteractor {
    void getDocuments(String parentId, int skipCount, String sortCondition, int type, OnGetDocumentsApiFinishedListener listener);

    interface OnGetDocumentsApiFinishedListener {
        void onGetDocumentsApiSuccess(Response<GetDocumentsListResponse> response);
        void onFailure(DhowberError dhowberError);
    }
}
