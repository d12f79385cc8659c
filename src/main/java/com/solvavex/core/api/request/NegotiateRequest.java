/*
 * Holds a negotiation on an inquiry as a Gson-mapped, Serializable object. It carries a status, a
 * price with its currency, source and destination port numbers, pickup and drop-off date strings,
 * shipper account and user numbers, chartering, carrier and edit flags, an inquiry number and a
 * parent post number. It nests a CargoDetailsRequest and a list of TripDetailRequest entries,
 * which Gson writes as a JSON object and a JSON array. Each value is boxed, so any field left null
 * is omitted under Gson's default settings.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NegotiateRequest implements Serializable {

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * getChartering/setChartering and getIsChartering/setIsChartering further down read and write
     * the same isChartering field, so either pair can be used.
     */
    public Boolean getChartering() {
        return isChartering;
    }

    public void setChartering(Boolean chartering) {
        isChartering = chartering;
    }

    /**
     * getCarrier/setCarrier and getIsCarrier/setIsCarrier likewise share the single isCarrier
     * field.
     */
    public Boolean getCarrier() {
        return isCarrier;
    }

    public void setCarrier(Boolean carrier) {
        isCarrier = carrier;
    }


    @SerializedName("shipper_account_id")
    @Expose
    private Integer shipperAccountId;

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

    /**
     * Port numbers are boxed Integers with no link to the trip list. Nothing here checks that the
     * source and destination differ.
     */
    @SerializedName("source_port_id")
    @Expose
    private Integer sourcePortId;

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("currency")
    @Expose
    private String currency;

    public Integer getSourcePortId() {
        return sourcePortId;
    }

    public void setSourcePortId(Integer sourcePortId) {
        this.sourcePortId = sourcePortId;
    }

    public Integer getDestinationPortId() {
        return destinationPortId;
    }

    public void setDestinationPortId(Integer destinationPortId) {
        this.destinationPortId = destinationPortId;
    }

    public String getDropOffDate() {
        return dropOffDate;
    }

    public void setDropOffDate(String dropOffDate) {
        this.dropOffDate = dropOffDate;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    public void setPickUpDate(String pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    @SerializedName("destination_port_id")
    @Expose
    private Integer destinationPortId;

    /**
     * Both dates are plain strings with no parsing or order check, so a drop-off earlier than the
     * pickup is passed through unchanged.
     */
    @SerializedName("drop_off_date")
    @Expose
    private String dropOffDate;

    @SerializedName("pick_up_date")
    @Expose
    private String pickUpDate;

    public Integer getShipperAccountId() {
        return shipperAccountId;
    }

    public void setShipperAccountId(Integer shipperAccountId) {
        this.shipperAccountId = shipperAccountId;
    }

    public Integer getShipperUserId() {
        return shipperUserId;
    }

    public void setShipperUserId(Integer shipperUserId) {
        this.shipperUserId = shipperUserId;
    }

    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }

    public Boolean getIsCarrier() {
        return isCarrier;
    }

    public void setIsCarrier(Boolean isCarrier) {
        this.isCarrier = isCarrier;
    }

    @SerializedName("shipper_user_id")
    @Expose
    private Integer shipperUserId;
    @SerializedName("is_chartering")
    @Expose
    private Boolean isChartering;
    @SerializedName("is_carrier")
    @Expose
    private Boolean isCarrier;
    @SerializedName("inquiry_id")
    @Expose
    private Integer inquiryId;

    public Integer getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(Integer inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * The nested cargo object is stored by reference, so later changes through the caller's
     * instance are reflected when this request is serialized.
     */
    public CargoDetailsRequest getCargoDetails() {
        return cargoDetails;
    }

    public void setCargoDetails(CargoDetailsRequest cargoDetails) {
        this.cargoDetails = cargoDetails;
    }

    @SerializedName("cargo_details")
    @Expose
    private CargoDetailsRequest cargoDetails;
    /**
     * The list starts as null and is omitted from the JSON until set. Once set, each
     * TripDetailRequest is written as one element in list order.
     */
    @SerializedName("trip_details")
    @Expose
    private List<TripDetailRequest> tripDetails = null;

    public List<TripDetailRequest> getTripDetails() {
        return tripDetails;
    }

    public void setTripDetails(List<TripDetailRequest> tripDetails) {
        this.tripDetails = tripDetails;
    }

    /**
     * These accessors use the names getEdit/setEdit, while the field is isEdit and the JSON key is
     * is_edit.
     */
    public Boolean getEdit() {
        return isEdit;
    }

    public void setEdit(Boolean edit) {
        isEdit = edit;
    }


    public Integer getParentPostId() {
        return parentPostId;
    }

    public void setParentPostId(Integer parentPostId) {
        this.parentPostId = parentPostId;
    }

    @SerializedName("is_edit")
    @Expose
    private Boolean isEdit;

    /**
     * parent_post_id is a boxed Integer, so it is only sent when the caller sets it.
     */
    @SerializedName("parent_post_id")
    @Expose
    private Integer parentPostId;


}
