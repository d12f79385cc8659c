/*
 * Gson model of one inquiry in summary form. It holds the id, expected pickup and drop-off dates,
 * source and destination ports, cargo details, status, quote count, creator, creation time, price
 * and currency. Nested values use their own model types, which Gson fills recursively. Every field
 * is a boxed or reference type, so any key missing from the JSON leaves that field null.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquiryDataModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Both dates are kept as the raw strings from the JSON; nothing parses or checks their format
     * here, so callers that compare dates must parse them first.
     */
    @SerializedName("expected_pickup_date")
    @Expose
    private String expectedPickupDate;
    @SerializedName("expected_drop_off_date")
    @Expose
    private String expectedDropOffDate;
    @SerializedName("source_port")
    @Expose
    private PortModel sourcePort;
    @SerializedName("destination_port")
    @Expose
    private PortModel destinationPort;
    @SerializedName("cargo_details")
    @Expose
    private CargoDetails cargoDetails;
    @SerializedName("status")
    @Expose
    private Status status;
    /**
     * numberOfQuotes is null, not 0, when the key is absent, so unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("number_of_quotes")
    @Expose
    private Integer numberOfQuotes;

    /**
     * The creator is stored as a string rather than a numeric id, and the creation time that
     * follows is likewise an unparsed string.
     */
    @SerializedName("created_by")
    @Expose
    private String createdBy;

    @SerializedName("created_dttm")
    @Expose
    private String createdDttm;

    /**
     * price is an Integer, so Gson accepts 12 or 12.0 but rejects a value with a fractional part,
     * such as 12.5, with a JsonSyntaxException.
     */
    @SerializedName("price")
    @Expose
    private Integer price;

    /**
     * currency is a separate nested object; nothing here links it to price or converts amounts.
     */
    @SerializedName("currency")
    @Expose
    private CurrencyModel currency;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public PortModel getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(PortModel sourcePort) {
        this.sourcePort = sourcePort;
    }

    public PortModel getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(PortModel destinationPort) {
        this.destinationPort = destinationPort;
    }

    public CargoDetails getCargoDetails() {
        return cargoDetails;
    }

    public void setCargoDetails(CargoDetails cargoDetails) {
        this.cargoDetails = cargoDetails;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Integer getNumberOfQuotes() {
        return numberOfQuotes;
    }

    public void setNumberOfQuotes(Integer numberOfQuotes) {
        this.numberOfQuotes = numberOfQuotes;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDttm() {
        return createdDttm;
    }

    public void setCreatedDttm(String createdDttm) {
        this.createdDttm = createdDttm;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }
}
