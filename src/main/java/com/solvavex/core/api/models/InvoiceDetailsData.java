/*
 * Wraps the invoice_data JSON object for Gson and exposes it as one InvoiceDetailsDataModel
 * through a getter and setter; it is null when the key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetailsData {

    @SerializedName("invoice_data")
    @Expose
    private InvoiceDetailsDataModel invoiceDetailsData;

    public InvoiceDetailsDataModel getInvoiceDetailsData() {
        return invoiceDetailsData;
    }

    public void setInvoiceDetailsData(InvoiceDetailsDataModel invoiceDetailsData) {
        this.invoiceDetailsData = invoiceDetailsData;
    }
}
