/*
 * Models a booking with its ports, trip, cargo, vessel and inquiry nested as their own types,
 * mapped from JSON by Gson. Besides plain accessors, getPickUpDateObject and getDropOFfDateObject
 * turn the stored date strings into Date objects for a calendar. Each tries the actual date first,
 * then the expected date, and finally falls back to the current moment instead of null. What the
 * Utils parsers return for a string they cannot read decides the result in the first two cases.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvavex.core.utils.Utils;

import java.io.Serializable;
import java.util.Date;

public class BookingModel implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("order_status")
    @Expose
    private OrderStatus orderStatus;
    @SerializedName("inquiry_details")
    @Expose
    private InquiryListDetails inquiryDetails;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("cargo_details")
    @Expose
    private CargoDetails cargoDetails;
    @SerializedName("vessel_details")
    @Expose
    private VesselDetails vesselDetails;
    @SerializedName("total_price")
    @Expose
    private Double totalPrice;
    /**
     * Currency resolves to the class of this package, since java.util.Currency is not imported; it
     * is not the CurrencyModel used by BookingDetailsDataModel.
     */
    @SerializedName("currency")
    @Expose
    private Currency currency;

    /**
     * The expected dates stay as raw strings; the date-object methods below parse them with the
     * pattern yyyy-MM-dd'T'HH:mm:ss'Z'.
     */
    @SerializedName("expected_pickup_date")
    @Expose
    private String expectedPickupDate;
    @SerializedName("expected_drop_off_date")
    @Expose
    private String   expectedDropOffDate;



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

    public InquiryListDetails getInquiryDetails() {
        return inquiryDetails;
    }

    public void setInquiryDetails(InquiryListDetails inquiryDetails) {
        this.inquiryDetails = inquiryDetails;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public CargoDetails getCargoDetails() {
        return cargoDetails;
    }

    public void setCargoDetails(CargoDetails cargoDetails) {
        this.cargoDetails = cargoDetails;
    }

    public VesselDetails getVesselDetails() {
        return vesselDetails;
    }

    public void setVesselDetails(VesselDetails vesselDetails) {
        this.vesselDetails = vesselDetails;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    //this will return the date reference for the calender
    //in case if actual pick up date is null, we will return the expected pickup date
    public Date getPickUpDateObject()
    {

        // The actual pickup date wins over the expected one. This branch passes both the server
        // pattern and dd/MM/yyyy to getConvertedDateStringForCalender, while the expected branch
        // parses with the server pattern alone.
        if(getActualPickUpDateTime()!=null) {
            return Utils.getConvertedDateStringForCalender("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, getActualPickUpDateTime());
        }
        else if(getExpectedPickupDate()!=null)
        {
            // The null check and the value parsed both use this model's expected date.
            return Utils.getDateFromString(getExpectedPickupDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", null);
        }
        else
        {
            // With neither date set, the time of the call is returned, so callers always get a
            // Date and cannot tell this case apart from a real date.
            return new java.util.Date();
        }
    }


    //this will return the date reference for the calender
    //in case if actual drop off date is null, we will return the expected drop off date
    public Date getDropOFfDateObject()
    {

        // Same order as pickup: the actual drop-off date comes first and goes through the same two
        // patterns.
        if(getActualDropOffDateTime() != null) {
            return Utils.getConvertedDateStringForCalender("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, getActualDropOffDateTime());
        }
        else if(getExpectedDropOffDate()!=null)
        {
            // As with pickup, the check and the value parsed both use this model's field.
            return Utils.getDateFromString(getExpectedDropOffDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", null);
        }
        else
        {
            // Falls back to the current time just as getPickUpDateObject does, so for a booking
            // with no dates at all both methods return the time of the call.
            return new java.util.Date();
        }
    }


    /**
     * These actual-date fields are the ones both date-object methods test first; they are declared
     * below those methods but are bound by Gson the same way.
     */
    @SerializedName("actual_pickup_date")
    @Expose
    private String actualPickUpDateTime;
    @SerializedName("actual_drop_off_date")
    @Expose
    private String   actualDropOffDateTime;

    public String getActualPickUpDateTime() {
        return actualPickUpDateTime;
    }

    public void setActualPickUpDateTime(String actualPickUpDateTime) {
        this.actualPickUpDateTime = actualPickUpDateTime;
    }

    public String getActualDropOffDateTime() {
        return actualDropOffDateTime;
    }

    public void setActualDropOffDateTime(String actualDropOffDateTime) {
        this.actualDropOffDateTime = actualDropOffDateTime;
    }

    /**
     * destination_port and source_port both map to PortModel, and either is null when its key is
     * absent.
     */
    @SerializedName("destination_port")
    @Expose
    private PortModel desrtinationPort;

    public PortModel getDesrtinationPort() {
        return desrtinationPort;
    }

    public void setDesrtinationPort(PortModel desrtinationPort) {
        this.desrtinationPort = desrtinationPort;
    }

    public PortModel getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(PortModel sourcePort) {
        this.sourcePort = sourcePort;
    }

    @SerializedName("source_port")
    @Expose
    private PortModel sourcePort;


    /**
     * Nested trip object from trip_details; null when the key is absent.
     */
    @SerializedName("trip_details")
    @Expose
    private TripDeatils tripDetails;

    public TripDeatils getTripDetails() {
        return tripDetails;
    }

    public void setTripDetails(TripDeatils tripDetails) {
        this.tripDetails = tripDetails;
    }
}
