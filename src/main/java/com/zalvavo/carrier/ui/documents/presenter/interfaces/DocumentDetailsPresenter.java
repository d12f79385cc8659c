/*
 * Presenter contract for starting a PDF download from a URL and for releasing its work when the
 * screen is torn down.
 */
package com.zalvavo.carrier.ui.documents.presenter.interfaces;

public interface DocumentDetailsPresenter {
    void downloadPDFBytes(String url);
    void onDestroy();
}
