/*
 * Holds a flat set of optional details that Gson reads from one JSON object: prices and currency,
 * people and account ids, ports, trip, booking, quote and inquiry ids, capacity, tolerance bounds,
 * timestamps and a nested quote. Every field is boxed or a String, so any key the server leaves
 * out stays null, and callers must check each value before using it. Dates and times stay as the
 * raw strings from the JSON; nothing here parses or compares them. The accessors only read and
 * write fields.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance also serializes the nested quoteDetails when it is set, so
 * InquiryListQuote must be serializable for that to succeed.
 */
public class AdditionalInfo implements Serializable {

    /**
     * price and totalPrice are independent fields. Neither is computed from the other, or from
     * capacity, in this class.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    /**
     * A plain string here, so the JSON must carry currency as a string; an object under this key
     * makes Gson fail the parse.
     */
    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("shipper_user")
    @Expose
    private String shipperUser;

    /**
     * changed_date, updated_dttm, created_dttm and the expected pick-up and drop-off values are
     * kept as text in whatever format the server sends. Convert them where they are used.
     */
    @SerializedName("changed_date")
    @Expose
    private String changedDate;

    @SerializedName("updated_dttm")
    @Expose
    private String updatedDttm;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("created_by_account_type")
    @Expose
    private String createdByAccountType;

    @SerializedName("created_dttm")
    @Expose
    private String createdDttm;

    /**
     * accountId and userId come from separate keys, and this class does not derive either one from
     * the other.
     */
    @SerializedName("account_id")
    @Expose
    private Integer accountId;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("source_port")
    @Expose
    private String sourcePort;

    @SerializedName("destination_port")
    @Expose
    private String destinationPort;

    @SerializedName("trip_id")
    @Expose
    private Integer tripId;

    @SerializedName("vessel_name")
    @Expose
    private String vesselName;

    @SerializedName("quote_id")
    @Expose
    private Integer quoteId;

    @SerializedName("booking_id")
    @Expose
    private Integer bookingId;

    @SerializedName("tripsegment_id")
    @Expose
    private Integer tripsegmentId;

    /**
     * A Double, so a fractional capacity such as 12.5 is kept as sent.
     */
    @SerializedName("capacity")
    @Expose
    private Double capacity;

    /**
     * This is the only Long id in the class; the other ids are Integer. A value such as
     * 3000000000, above 2147483647, parses here but would make Gson throw if it arrived under
     * quote_id, booking_id or any other Integer key.
     */
    @SerializedName("inquiry_id")
    @Expose
    private Long inquiryId;

    @SerializedName("expected_pick_up")
    @Expose
    private String expectedPickUp;

    @SerializedName("expected_drop_off_date")
    @Expose
    private String expectedDropOffDate;

    @SerializedName("total_price")
    @Expose
    private Double totalPrice;

    /**
     * A nested object read in the same pass. When the key holds null or is missing, this stays
     * null rather than becoming an empty quote.
     */
    @SerializedName("quote_details")
    @Expose
    private InquiryListQuote quoteDetails;

    @SerializedName("post_id")
    @Expose
    private Integer postId;

    /**
     * Integer bounds: a JSON value with a fraction, such as 2.5, makes Gson's integer reading
     * fail. Nothing checks that the minimum is not above the maximum.
     */
    @SerializedName("min_tolerance_value")
    @Expose
    private Integer minToleranceValue;

    @SerializedName("max_tolerance_value")
    @Expose
    private Integer maxToleranceValue;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getShipperUser() {
        return shipperUser;
    }

    public void setShipperUser(String shipperUser) {
        this.shipperUser = shipperUser;
    }

    public String getChangedDate() {
        return changedDate;
    }

    public void setChangedDate(String changedDate) {
        this.changedDate = changedDate;
    }

    public String getUpdatedDttm() {
        return updatedDttm;
    }

    public void setUpdatedDttm(String updatedDttm) {
        this.updatedDttm = updatedDttm;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getCreatedByAccountType() {
        return createdByAccountType;
    }

    public void setCreatedByAccountType(String createdByAccountType) {
        this.createdByAccountType = createdByAccountType;
    }

    public String getCreatedDttm() {
        return createdDttm;
    }

    public void setCreatedDttm(String createdDttm) {
        this.createdDttm = createdDttm;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Integer getTripId() {
        return tripId;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(String sourcePort) {
        this.sourcePort = sourcePort;
    }

    public String getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public Integer getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(Integer quoteId) {
        this.quoteId = quoteId;
    }


    public Integer getBookingId() {
        return bookingId;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public Integer getTripsegmentId() {
        return tripsegmentId;
    }

    public void setTripsegmentId(Integer tripsegmentId) {
        this.tripsegmentId = tripsegmentId;
    }

    public Double getCapacity() {
        return capacity;
    }

    public void setCapacity(Double capacity) {
        this.capacity = capacity;
    }

    public Long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getExpectedPickUp() {
        return expectedPickUp;
    }

    public void setExpectedPickUp(String expectedPickUp) {
        this.expectedPickUp = expectedPickUp;
    }

    public String getExpectedDropOffDate() {
        return expectedDropOffDate;
    }

    public void setExpectedDropOffDate(String expectedDropOffDate) {
        this.expectedDropOffDate = expectedDropOffDate;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public InquiryListQuote getQuoteDetails() {
        return quoteDetails;
    }

    public void setQuoteDetails(InquiryListQuote quoteDetails) {
        this.quoteDetails = quoteDetails;
    }

    public Integer getPostId() {
        return postId;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public Integer getMinToleranceValue() {
        return minToleranceValue;
    }

    public void setMinToleranceValue(Integer minToleranceValue) {
        this.minToleranceValue = minToleranceValue;
    }

    public Integer getMaxToleranceValue() {
        return maxToleranceValue;
    }

    public void setMaxToleranceValue(Integer maxToleranceValue) {
        this.maxToleranceValue = maxToleranceValue;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }


}
