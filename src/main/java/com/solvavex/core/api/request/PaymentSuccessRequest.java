/*
 * Holds the details reported after a successful payment as a Gson-mapped object: an id, two
 * reference numbers, a payment instrument and a date. All five values are strings with plain
 * getters and setters.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSuccessRequest {

    public String getPgId() {
        return pgId;
    }

    public void setPgId(String pgId) {
        this.pgId = pgId;
    }

    @SerializedName("pg_id")
    @Expose
    private String pgId;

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

    /**
     * The reference numbers are kept as strings and not as numbers, so leading zeros or letters in
     * them are kept exactly as given.
     */
    @SerializedName("pg_reference_number")
    @Expose
    private String pgReferenceNumber;
    @SerializedName("fi_reference_number")
    @Expose
    private String fiReferenceNumber;
    @SerializedName("payment_instrument")
    @Expose
    private String paymentInstrument;
    /**
     * The date is a free string with no format check. As with the other fields, a null value is
     * omitted from the JSON under Gson's default settings.
     */
    @SerializedName("fi_date")
    @Expose
    private String fiDate;

}
