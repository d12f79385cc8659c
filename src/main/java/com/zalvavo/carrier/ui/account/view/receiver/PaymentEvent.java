/*
 * A plain mutable holder for the fields of one payment result. Every value, including the cost and
 * charge amounts, is kept as a String, and the setters store whatever they are given without
 * parsing, validating or rejecting null. A field that is never set reads back as null.
 */
package com.zalvavo.carrier.ui.account.view.receiver;

public class PaymentEvent {

    private String status;
    /**
     * The amount is kept as text, so any arithmetic needs parsing by the caller.
     */
    private String serviceCost;
    private String processingCharges;
    private String pgId;
    private String pgReferenceNumber;
    private String fiReferenceNumber;
    private String paymentInstrument;
    private String fiDate;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getServiceCost() {
        return serviceCost;
    }

    public void setServiceCost(String serviceCost) {
        this.serviceCost = serviceCost;
    }

    public String getProcessingCharges() {
        return processingCharges;
    }

    public void setProcessingCharges(String processingCharges) {
        this.processingCharges = processingCharges;
    }

    public String getPgId() {
        return pgId;
    }

    public void setPgId(String pgId) {
        this.pgId = pgId;
    }

    public String getPgReferenceNumber() {
        return pgReferenceNumber;
    }

    public void setPgReferenceNumber(String pgReferenceNumber) {
        this.pgReferenceNumber = pgReferenceNumber;
    }

    public String getFiReferenceNumber() {
        return fiReferenceNumber;
    }

    public void setFiReferenceNumber(String fiReferenceNumber) {
        this.fiReferenceNumber = fiReferenceNumber;
    }

    public String getPaymentInstrument() {
        return paymentInstrument;
    }

    public void setPaymentInstrument(String paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }

    public String getFiDate() {
        return fiDate;
    }

    public void setFiDate(String fiDate) {
        this.fiDate = fiDate;
    }
}
