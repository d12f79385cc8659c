package com.zalvavo.carrier.ui.account.view.interfaces;

import com.solvavex.core.api.models.GetDownloadPDFResponseData;
import com.solvavex.core.api.models.InvoiceDetailsDataModel;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Extends BaseView with two callbacks: one receives the loaded invoice details, the other the
 * response data for downloading the invoice as a PDF.
 */
public interface InvoiceDetailsView extends BaseView {


    void onGetInvoiceDetails(InvoiceDetailsDataModel data);

    void onGetInvoiceDetailsDownloadPdfUrl(GetDownloadPDFResponseData data);


}
