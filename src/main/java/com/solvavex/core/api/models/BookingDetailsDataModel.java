/*
 * Holds one booking's details as read from JSON by Gson, each field bound to a snake_case key
 * through @SerializedName and read or written through a plain getter and setter with no logic
 * between them. Nested parts such as order status, inquiry quote, currency, shipper user, ratings
 * and shipper account are kept as their own model types, so a missing key leaves that field null.
 * The id and both prices are boxed, so they can also be null. The timestamp fields stay as raw
 * strings and are not parsed here.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, but Java serialization only succeeds when every non-null nested object
 * it holds is itself Serializable.
 */
public class BookingDetailsDataModel implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("order_status")
    @Expose
    private OrderStatus orderStatus;
    @SerializedName("inquiry_details")
    @Expose
    private InquiryListQuote inquiryDetails;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("total_price")
    @Expose
    private Double totalPrice;
    @SerializedName("currency")
    @Expose
    private CurrencyModel currency;
    /**
     * Both QR code strings are held exactly as received; this class neither builds nor checks
     * them.
     */
    @SerializedName("loading_qr_code")
    @Expose
    private String loadingQrCode;
    @SerializedName("delivery_qr_code")
    @Expose
    private String deliveryQrCode;
    @SerializedName("shipper_user")
    @Expose
    private ShipperUserModel shipperUser;
    /**
     * The created, scan and updated timestamps are the strings the server sent, and callers must
     * parse them with their own pattern.
     */
    @SerializedName("created_dttm")
    @Expose
    private String createdDttm;
    @SerializedName("carrier_load_scan_dttm")
    @Expose
    private String carrierLoadScanDttm;
    @SerializedName("carrier_deliver_scan_dttm")
    @Expose
    private String carrierDeliverScanDttm;
    /**
     * booked_by and cancelled_by_user share the InquiryCreatedBy type, and each stays null when
     * its key is absent or null.
     */
    @SerializedName("booked_by")
    @Expose
    private InquiryCreatedBy bookedByUser;
    /**
     * Both rating objects are nested and are null when their keys are missing, so readers must
     * check before use.
     */
    @SerializedName("shipper_rating")
    @Expose
    private ShipperRating shipperRating;
    @SerializedName("carrier_rating")
    @Expose
    private CarrierRating carrierRating;
    @SerializedName("updated_dttm")
    @Expose
    private String updatedDttm;

    @SerializedName("cancelled_by_user")
    @Expose
    private InquiryCreatedBy cancelledBy;

    /**
     * Read from the shipper_account key, although the field and its accessors are named
     * shipperDetails.
     */
    @SerializedName("shipper_account")
    @Expose
    private AccountData shipperDetails;
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }




    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public InquiryListQuote getInquiryDetails() {
        return inquiryDetails;
    }

    public void setInquiryDetails(InquiryListQuote inquiryDetails) {
        this.inquiryDetails = inquiryDetails;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyModel currency) {
        this.currency = currency;
    }

    public String getLoadingQrCode() {
        return loadingQrCode;
    }

    public void setLoadingQrCode(String loadingQrCode) {
        this.loadingQrCode = loadingQrCode;
    }

    public String getDeliveryQrCode() {
        return deliveryQrCode;
    }

    public void setDeliveryQrCode(String deliveryQrCode) {
        this.deliveryQrCode = deliveryQrCode;
    }

    public ShipperUserModel getShipperUser() {
        return shipperUser;
    }

    public void setShipperUser(ShipperUserModel shipperUser) {
        this.shipperUser = shipperUser;
    }

    public String getCreatedDttm() {
        return createdDttm;
    }

    public void setCreatedDttm(String createdDttm) {
        this.createdDttm = createdDttm;
    }

    public String getCarrierLoadScanDttm() {
        return carrierLoadScanDttm;
    }

    public void setCarrierLoadScanDttm(String carrierLoadScanDttm) {
        this.carrierLoadScanDttm = carrierLoadScanDttm;
    }

    public String getCarrierDeliverScanDttm() {
        return carrierDeliverScanDttm;
    }

    public void setCarrierDeliverScanDttm(String carrierDeliverScanDttm) {
        this.carrierDeliverScanDttm = carrierDeliverScanDttm;
    }

    public InquiryCreatedBy getBookedByUser() {
        return bookedByUser;
    }

    public void setBookedByUser(InquiryCreatedBy bookedByUser) {
        this.bookedByUser = bookedByUser;
    }

    public CarrierRating getCarrierRating() {
        return carrierRating;
    }

    public void setCarrierRating(CarrierRating carrierRating) {
        this.carrierRating = carrierRating;
    }

    public ShipperRating getShipperRating() {
        return shipperRating;
    }

    public void setShipperRating(ShipperRating shipperRating) {
        this.shipperRating = shipperRating;
    }

    public String getUpdatedDttm() {
        return updatedDttm;
    }

    public void setUpdatedDttm(String updatedDttm) {
        this.updatedDttm = updatedDttm;
    }

    public InquiryCreatedBy getCancelledBy() {
        return cancelledBy;
    }

    public void setCancelledBy(InquiryCreatedBy cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

    public AccountData getShipperDetails() {
        return shipperDetails;
    }

    public void setShipperDetails(AccountData shipperDetails) {
        this.shipperDetails = shipperDetails;
    }
}
