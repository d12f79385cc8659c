package com.zalvavo.carrier.ui.account.view.interfaces;

import com.solvavex.core.api.models.GetDownloadPDFResponseData;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Extends BaseView with one callback that receives the download-PDF response data for a receipt.
 */
public interface ReceiptDetailsView extends BaseView {


    void onGetReceiptDetailsDownloadPdfUrl(GetDownloadPDFResponseData data);
}
