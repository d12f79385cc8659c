/*
 * Wraps an invoice-details reply. Gson reads the JSON "data" object into invoiceDetailsData and
 * fills any fields BaseResponseModel declares from the same top-level object.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetailsResponse extends BaseResponseModel {

    @SerializedName("data")
    @Expose
    private InvoiceDetailsData invoiceDetailsData;

    public InvoiceDetailsData getData() {
        return invoiceDetailsData;
    }

    public void setData(InvoiceDetailsData invoiceDetailsData) {
        this.invoiceDetailsData = invoiceDetailsData;
    }
}
