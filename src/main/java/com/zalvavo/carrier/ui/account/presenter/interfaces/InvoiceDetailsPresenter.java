/*
 * Presenter contract that mirrors the interactor's two invoice calls by invoice number, plus an
 * onDestroy hook.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

public interface InvoiceDetailsPresenter {
    void fetchInvoiceDetails(String invoiceNumber);

    void fetchInvoiceDetailsDownloadUrl(String invoiceNumber);

    void onDestroy();
}
