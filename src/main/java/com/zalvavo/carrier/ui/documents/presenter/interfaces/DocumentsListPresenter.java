/*
 * Presenter contract for asking for one page of documents and for releasing its work on teardown.
 */
package com.zalvavo.carrier.ui.documents.presenter.interfaces;

public interface DocumentsListPresenter {
    void getDocuments(String parentId, int skipCount, String sortCondition, int type);
    void onDestroy();
}
