/*
 * Holds one invoice as Gson reads it from JSON. Each field is bound to a snake_case key by
 * @SerializedName, and @Expose marks it for inclusion when Gson is built to require that
 * annotation. Dates stay as raw strings and money amounts as boxed Doubles. Nothing is parsed or
 * computed here, and a key missing from the payload leaves its field null.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetailsDataModel {

    @SerializedName("invoice_id")
    @Expose
    private String invoiceId;
    /**
     * Both dates are kept as the strings that arrive, with no format check, so callers that need
     * Date values must parse them themselves.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("line_type")
    @Expose
    private LineType lineType;
    @SerializedName("booking_obj")
    @Expose
    private BookingModel bookingObj;
    /**
     * The four amounts are stored exactly as sent. No method here adds subtotal, vat and
     * otherCharge, or checks them against invoiceTotal.
     */
    @SerializedName("subtotal")
    @Expose
    private Double subtotal;
    @SerializedName("vat")
    @Expose
    private Double vat;
    @SerializedName("other_charge")
    @Expose
    private Double otherCharge;
    @SerializedName("invoice_total")
    @Expose
    private Double invoiceTotal;
    /**
     * Gson builds the nested bill-to and payment-config objects from their own JSON objects, and
     * they stay null when their keys are absent.
     */
    @SerializedName("bill_to")
    @Expose
    private BillToUser billTo;
    @SerializedName("payment_config")
    @Expose
    private PaymentConfigs paymentConfig;

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public LineType getLineType() {
        return lineType;
    }

    public void setLineType(LineType lineType) {
        this.lineType = lineType;
    }

    public BookingModel getBookingObj() {
        return bookingObj;
    }

    public void setBookingObj(BookingModel bookingObj) {
        this.bookingObj = bookingObj;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public Double getVat() {
        return vat;
    }

    public void setVat(Double vat) {
        this.vat = vat;
    }

    public Double getOtherCharge() {
        return otherCharge;
    }

    public void setOtherCharge(Double otherCharge) {
        this.otherCharge = otherCharge;
    }

    public Double getInvoiceTotal() {
        return invoiceTotal;
    }

    public void setInvoiceTotal(Double invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    public BillToUser getBillTo() {
        return billTo;
    }

    public void setBillTo(BillToUser billTo) {
        this.billTo = billTo;
    }

    public PaymentConfigs getPaymentConfig() {
        return paymentConfig;
    }

    public void setPaymentConfig(PaymentConfigs paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

}
