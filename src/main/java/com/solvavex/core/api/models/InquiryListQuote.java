/*
 * Holds one inquiry as seen in a quote list, parsed by Gson from snake_case JSON. It carries the
 * route and cargo, the carrier, shipper and admin quotes, bookings, vessel, trip, transactions and
 * the quote list, plus history fields such as history_type, is_final and total_price. Most members
 * are plain accessors over these fields. A few derive values: pickup, drop-off and the two quote
 * update times become Date objects through Utils.getDateFromString with one fixed pattern, and
 * three weight helpers read CargoDetails with a 0 fallback. enableBooking is the one field with no
 * JSON mapping, so it is state that the caller sets after parsing.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvavex.core.utils.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance also needs every non-null nested
 * value it holds to be serializable, such as BookingData, QuoteDetails, the QuoteModel list
 * entries and TripModel.
 */
public class InquiryListQuote implements Serializable {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("expected_pickup_date")
    private String expectedPickupDate;
    @Expose
    @SerializedName("expected_drop_off_date")
    private String expectedDropOffDate;
    @Expose
    @SerializedName("source_port")
    private PortModel sourcePort;
    @Expose
    @SerializedName("destination_port")
    private PortModel destinationPort;
    @Expose
    @SerializedName("cargo_details")
    private CargoDetails cargoDetails;
    @Expose
    @SerializedName("status")
    private Status status;
    @Expose
    @SerializedName("vessel_details")
    private VesselData vesselDetails;
    @Expose
    @SerializedName("bookings")
    private BookingData bookings;
    /**
     * The carrier_quote key lands in quoteDetails, whose update time getQuoteReceived parses.
     * shipper_quote below feeds getQuoteSent the same way.
     */
    @Expose
    @SerializedName("carrier_quote")
    private QuoteDetails quoteDetails;
    @Expose
    @SerializedName("shipper_quote")
    private QuoteDetails shipperQuote;
    @Expose
    @SerializedName("is_chartering")
    private Boolean isChartering;
    @Expose
    @SerializedName("is_post_to_nau")
    private Boolean isPostToNau;
    @Expose
    @SerializedName("created_by_user")
    private InquiryCreatedBy createdByUser;
    @Expose
    @SerializedName("price")
    private Double price;

    @Expose
    @SerializedName("shipper_currency")
    private CurrencyModel shipperCurrency;
    @Expose
    @SerializedName("created_dttm")
    private String createdDttm;
    @Expose
    @SerializedName("number_of_quotes")
    private Integer noOfQuotes;

    @Expose
    @SerializedName("number_user_negotiating")
    private Integer numberOfUsersNegotiating;


    /**
     * Mapped from trip_details. getTripDeatils and setTripDeatils expose it under this spelling,
     * so callers must use those names as they stand.
     */
    @Expose
    @SerializedName("trip_details")
    private TripModel tripDeatils;

    @Expose
    @SerializedName("shipper_tag")
    private String shipperTag;

    @Expose
    @SerializedName("carrier_tag")
    private String carrierTag;

    @Expose
    @SerializedName("admin_quote")
    private QuoteDetails adminQuote;
    @Expose
    @SerializedName("expiry_dttm")
    private String expireDate;


    @Expose
    @SerializedName("is_valid_capacity")
    private boolean isValidCapacity;
    /**
     * Unlike the same flag on the public post model, this one is read from is_expired. The false
     * initializer is also what a missing key leaves, because Gson leaves unmatched fields at their
     * constructed value.
     */
    @Expose
    @SerializedName("is_expired")
    private boolean isExpired = false;


    /**
     * Mapped from the is_post_value key. A missing key reads as false because the field is
     * primitive.
     */
    @Expose
    @SerializedName("is_post_value")
    private boolean isPoCreatedPOst;


    public BookingData getBookings() {
        return bookings;
    }

    public void setBookings(BookingData bookings) {
        this.bookings = bookings;
    }

    @Expose
    @SerializedName("shipper_transactions")
    private ShipperTanscations shipperTransactions;

    /**
     * Gson fills this list from the quotes array. A missing key leaves it null rather than empty,
     * so callers that iterate it need a null check.
     */
    @Expose
    @SerializedName("quotes")
    private List<QuoteModel> quotesList;


    @Expose
    @SerializedName("currency")
    private CurrencyModel currency;
    @Expose
    @SerializedName("capacity")
    private Integer capacity;

    private boolean enableBooking = false;


    @Expose
    @SerializedName("updated_dttm")
    private String updatedDttm;
    @Expose
    @SerializedName("is_accepted")
    private Boolean isAccepted;
    @Expose
    @SerializedName("history_type")
    private String historyType;
    @Expose
    @SerializedName("is_final")
    private Boolean isFinal;
    @Expose
    @SerializedName("created_by_account")
    private Integer createdByAccount;
    @Expose
    @SerializedName("account_type")
    private AccountType accountType;
    @Expose
    @SerializedName("total_price")
    private Double totalPrice;
    /**
     * The tolerances are primitive ints here, so a missing key gives 0, while the detail model
     * keeps them as nullable Integers. Code that moves values between the two must decide what
     * null becomes.
     */
    @Expose
    @SerializedName("max_tolerance_value")
    private int maxTolerance;

    @Expose
    @SerializedName("min_tolerance_value")
    private int minTolerance;


    /**
     * Mapped from is_valid_trip. Because it is primitive, an absent key reads as false.
     */
    @Expose
    @SerializedName("is_valid_trip")
    private boolean isTripValid;


    /**
     * Boxed Integer, so it is null when the JSON carries no parent_inquiry.
     */
    @Expose
    @SerializedName("parent_inquiry")
    private Integer parentInquiry;



    @Expose
    @SerializedName("is_deleted")
    private boolean isDeleted;


    @Expose
    @SerializedName("tenancy")
    private String tenancy;




    public List<QuoteModel> getQuotesList() {
        return quotesList;
    }

    public void setQuotesList(List<QuoteModel> quotesList) {
        this.quotesList = quotesList;
    }

    public boolean isEnableBooking() {
        return enableBooking;
    }

    public void setEnableBooking(boolean enableBooking) {
        this.enableBooking = enableBooking;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Integer getId() {
        return id;
    }

    public String getUpdatedDttm() {
        return updatedDttm;
    }

    public void setUpdatedDttm(String updatedDttm) {
        this.updatedDttm = updatedDttm;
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

    public Integer getCreatedByAccount() {
        return createdByAccount;
    }

    public void setCreatedByAccount(Integer createdByAccount) {
        this.createdByAccount = createdByAccount;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getHistoryType() {
        return historyType;
    }

    public void setHistoryType(String historyType) {
        this.historyType = historyType;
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

    public VesselData getVesselDetails() {
        return vesselDetails;
    }

    public void setVesselDetails(VesselData vesselDetails) {
        this.vesselDetails = vesselDetails;
    }

    public QuoteDetails getQuoteDetails() {
        return quoteDetails;
    }

    public void setQuoteDetails(QuoteDetails quoteDetails) {
        this.quoteDetails = quoteDetails;
    }

    public QuoteDetails getShipperQuote() {
        return shipperQuote;
    }

    public void setShipperQuote(QuoteDetails shipperQuote) {
        this.shipperQuote = shipperQuote;
    }

    /**
     * Returns the boxed field, so the result can be null even though the name starts with is.
     * getChartering returns the same field.
     */
    public Boolean isChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }

    public Boolean getIsPostToNau() {
        return isPostToNau;
    }

    public void setIsPostToNau(Boolean isPostToNau) {
        this.isPostToNau = isPostToNau;
    }


    public InquiryCreatedBy getCreatedByUser() {
        return createdByUser;
    }

    public void setCreatedByUser(InquiryCreatedBy createdByUser) {
        this.createdByUser = createdByUser;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getCreatedDttm() {
        return createdDttm;
    }

    public void setCreatedDttm(String createdDttm) {
        this.createdDttm = createdDttm;
    }

    public Integer getNoOfQuotes() {
        return noOfQuotes;
    }

    public void setNoOfQuotes(Integer noOfQuotes) {
        this.noOfQuotes = noOfQuotes;
    }

    /**
     * Parses the raw pickup string with the fixed pattern yyyy-MM-dd'T'HH:mm:ss'Z' through
     * Utils.getDateFromString. How a null or mismatched string is handled is left to that helper.
     */
    public Date getPickUpDateObject(){
        return Utils.getDateFromString(getExpectedPickupDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    public Date getDropOFfDateObject(){
        return Utils.getDateFromString(getExpectedDropOffDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }
    /**
     * Parses the update time of the carrier quote. When there is no carrier quote, it returns the
     * current time instead of null, so that case never yields null. Two calls made at different
     * moments return different values, and an unquoted inquiry cannot be told apart from one
     * updated at the moment of the call.
     */
    public Date getQuoteReceived(){
        if(getQuoteDetails()!=null) {
            return Utils.getDateFromString(getQuoteDetails().getUpdatedTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        }else{
            return new Date();
        }
    }

    /**
     * Works like getQuoteReceived but for the shipper quote: it returns that quote's update time
     * when present, otherwise the current time at the call.
     */
    public Date getQuoteSent(){
        if(getShipperQuote()!=null) {
            return Utils.getDateFromString(getShipperQuote().getUpdatedTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        }else{
            return new Date();
        }
    }

    /**
     * Returns the cargo's total weight in kg as a boxed Double that is never null. A missing
     * CargoDetails and a null total both give 0.0; for example, a total of 850.5 gives 850.5, and
     * no total gives 0.0.
     */
    public Double getCargoWeight() {
        if (getCargoDetails() != null && getCargoDetails().getTotalWeightInKg()!=null) {
            return getCargoDetails().getTotalWeightInKg();
        }
        return 0d;
    }


    /**
     * Returns the minimum weight in kg from CargoDetails with the same two null checks, giving 0.0
     * when either is missing.
     */
    public Double getVesselCapacityAsc() {
        if (getCargoDetails() != null && getCargoDetails().getMinWeightInKg()!=null) {
            return getCargoDetails().getMinWeightInKg();
        }
        return 0d;
    }
    /**
     * Returns the maximum weight in kg with the same fallback to 0.0, so a real maximum of 0 and a
     * missing one look the same.
     */
    public Double getVesselCapacityDesc() {
        if (getCargoDetails() != null && getCargoDetails().getMaxWeightInKg()!=null) {
            return getCargoDetails().getMaxWeightInKg();
        }
        return 0d;
    }


    public Integer getNumberOfUsersNegotiating() {
        return numberOfUsersNegotiating;
    }

    public void setNumberOfUsersNegotiating(Integer numberOfUsersNegotiating) {
        this.numberOfUsersNegotiating = numberOfUsersNegotiating;
    }

    /**
     * getChartering/setChartering, isChartering and setIsChartering all act on the single
     * isChartering field.
     */
    public Boolean getChartering() {
        return isChartering;
    }

    public void setChartering(Boolean chartering) {
        isChartering = chartering;
    }

    /**
     * getPostToNau/setPostToNau mirror getIsPostToNau/setIsPostToNau on the same field, so both
     * pairs stay in step.
     */
    public Boolean getPostToNau() {
        return isPostToNau;
    }

    public void setPostToNau(Boolean postToNau) {
        isPostToNau = postToNau;
    }

    public TripModel getTripDeatils() {
        return tripDeatils;
    }

    public void setTripDeatils(TripModel tripDeatils) {
        this.tripDeatils = tripDeatils;
    }

    public String getShipperTag() {
        return shipperTag;
    }

    public void setShipperTag(String shipperTag) {
        this.shipperTag = shipperTag;
    }

    public String getCarrierTag() {
        return carrierTag;

    }

    public void setCarrierTag(String carrierTag) {
        this.carrierTag = carrierTag;
    }

    public QuoteDetails getAdminQuote() {
        return adminQuote;
    }

    public void setAdminQuote(QuoteDetails adminQuote) {
        this.adminQuote = adminQuote;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public boolean isValidCapacity() {
        return isValidCapacity;
    }

    public void setValidCapacity(boolean validCapacity) {
        isValidCapacity = validCapacity;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public ShipperTanscations getShipperTransactions() {
        return shipperTransactions;
    }

    public void setShipperTransactions(ShipperTanscations shipperTransactions) {
        this.shipperTransactions = shipperTransactions;
    }

    public Integer getParentInquiry() {
        return parentInquiry;
    }

    public void setParentInquiry(Integer parentInquiry) {
        this.parentInquiry = parentInquiry;
    }

    /**
     * Returns 0 both for an explicit zero and for a missing min_tolerance_value key.
     */
    public int getMinTolerance() {
        return minTolerance;
    }

    public void setMinTolerance(int minTolerance) {
        this.minTolerance = minTolerance;
    }

    public int getMaxTolerance() {
        return maxTolerance;
    }

    public void setMaxTolerance(int maxTolerance) {
        this.maxTolerance = maxTolerance;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getTenancy() {
        return tenancy;
    }

    public void setTenancy(String tenancy) {
        this.tenancy = tenancy;
    }

    /**
     * currency comes from the currency key and shipperCurrency from shipper_currency. They are
     * separate fields, and nothing here keeps them in step.
     */
    public CurrencyModel getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    public CurrencyModel getShipperCurrency() {
        return shipperCurrency;
    }

    public void setShipperCurrency(CurrencyModel shipperCurrency) {
        this.shipperCurrency = shipperCurrency;
    }

    public boolean isPoCreatedPOst() {
        return isPoCreatedPOst;
    }

    public void setPoCreatedPOst(boolean poCreatedPOst) {
        isPoCreatedPOst = poCreatedPOst;
    }

    public boolean isTripValid() {
        return isTripValid;
    }

    public void setTripValid(boolean tripValid) {
        isTripValid = tripValid;
    }
}
