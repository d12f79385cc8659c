/*
 * Callback contract through which a documents list screen receives the fetched list response.
 */
package com.zalvavo.carrier.ui.documents.view.interfaces;

import com.solvavex.core.api.models.GetDocumentsListResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface DocumentsListView extends BaseView {
    void onGetDocumentsList(GetDocumentsListResponse getDocumentsListResponse);
}
