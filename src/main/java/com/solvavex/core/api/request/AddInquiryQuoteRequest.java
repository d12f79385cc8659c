/*
 * Holds one quote on an inquiry as a Gson-mapped object: an expected pickup date and drop-off
 * date, a price with its currency, and four Boolean flags (carrier, date change, accepted, final).
 * Every field is a boxed type with a plain getter and setter. Any field left null is omitted from
 * the JSON under Gson's default settings, so the receiver sees only the values the caller set.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddInquiryQuoteRequest {

    /**
     * Dates are kept as plain strings, and no format is parsed or checked here. Whatever text the
     * caller stores is sent as it stands.
     */
    @SerializedName("expected_pickup_date")
    @Expose
    private String expectedPickupDate;
    @SerializedName("is_carrier")
    @Expose
    private Boolean isCarrier;
    @SerializedName("is_date_change")
    @Expose
    private Boolean isDateChange;

    public Boolean getIsCarrier() {
        return isCarrier;
    }

    public void setIsCarrier(Boolean isCarrier) {
        this.isCarrier = isCarrier;
    }

    public Boolean getIsDateChange() {
        return isDateChange;
    }

    public void setIsDateChange(Boolean isDateChange) {
        this.isDateChange = isDateChange;
    }

    public String getExpectedPickupDate() {
        return expectedPickupDate;
    }

    public void setExpectedPickupDate(String expectedPickupDate) {
        this.expectedPickupDate = expectedPickupDate;
    }

    public String getExpectedDropOffDate() {
        return expectedDropOffDate;
    }

    public void setExpectedDropOffDate(String expectedDropOffDate) {
        this.expectedDropOffDate = expectedDropOffDate;
    }

    @SerializedName("expected_drop_off_date")
    @Expose
    private String expectedDropOffDate;
    /**
     * The price and its currency are separate fields, and nothing ties them together. Setting a
     * price without a currency produces JSON with price but no currency key.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("is_accepted")
    @Expose
    private Boolean isAccepted;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Boolean getIsFinal() {
        return isFinal;
    }

    public void setIsFinal(Boolean isFinal) {
        this.isFinal = isFinal;
    }

    public Boolean getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(Boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    /**
     * isFinal is declared after its accessors but is mapped the same way as the other flags, under
     * the key is_final.
     */
    @SerializedName("is_final")
    @Expose
    private Boolean isFinal;
}
