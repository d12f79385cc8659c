/*
 * Gson fills each history entry from the JSON keys named in the annotations, and the two setters
 * let the same class serve as a locally built row. The two date helpers both reparse the raw date
 * text with the day-month-year pattern: one returns a Date and the other a reformatted string.
 * Neither caches its result, so each call parses again.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvavex.core.utils.Utils;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry of the financial history. Header rows made by the adapter carry only a title and a
 * transaction type.
 */
public class FinanceSummaryDataHistory implements Serializable {

    @SerializedName("transaction_id")
    @Expose
    private String transactionId;

    /**
     * amount is a Double that may be null, and unboxing it for arithmetic throws when the key was
     * absent.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;

    /**
     * The date is kept as text in dd-MM-yyyy. Both helpers below depend on the server sending
     * exactly that pattern, and a format change would break sorting, filtering and headers
     * together.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("transaction_type")
    @Expose
    private TransactionType transactionType;

    @SerializedName("fi_reference_number")
    @Expose
    private String fiReferenceNumber;

    @SerializedName("pg_reference_number")
    @Expose
    private String pgReferenceNumber;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("destination")
    @Expose
    private String destination;

    @SerializedName("subscription_start_date")
    @Expose
    private String subscriptionStartDate;

    @SerializedName("subscription_end_date")
    @Expose
    private String subscriptionEndDate;

    /**
     * title carries no annotations and is filled through setTitle.
     */
    private String title;

    public String getTransactionId() {
        return transactionId;
    }

    public Double getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    /**
     * This setter lets a row carry a transaction type that did not come from JSON.
     */
    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public String getFiReferenceNumber() {
        return fiReferenceNumber;
    }

    public String getPgReferenceNumber() {
        return pgReferenceNumber;
    }

    public String getSource() {
        return source;
    }

    public String getDestination() {
        return destination;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The entry date as a Date, used for sorting and date filters; null when date is missing.
     */
    public Date getDateObject() {
        // The pattern string here must match the one passed to getFromattedDate, or the two
        // helpers disagree about the same entry.
        return Utils.getDateFromString(date, "dd-MM-yyyy");
    }

    /**
     * The entry date as shown in the section headers (dd/MM/yyyy).
     */
    public String getFromattedDate() {
        // The helper converts from the input pattern to the output pattern. Day, month and year
        // keep their order, and only the hyphens become slashes.
        return Utils.getConvertedDateString("dd-MM-yyyy", "dd/MM/yyyy", null, date);
    }
}
