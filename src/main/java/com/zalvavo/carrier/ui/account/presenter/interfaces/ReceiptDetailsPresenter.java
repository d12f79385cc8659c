/*
 * Presenter contract to request a receipt's download URL by receipt number, plus onDestroy.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

public interface ReceiptDetailsPresenter {
    void fetchReceiptDetailsDownloadUrl(String receiptNumber);

    void onDestroy();
}
