/*
 * Maps one quote entry from JSON: its id, vessel details, a price of unfixed type, a currency as a
 * bare integer and a chartering flag.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuoteModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("vessel_details")
    @Expose
    private VesselDetails vesselDetails;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON: a number becomes a Double, a
     * string a String and an object a map. Callers must check the type before using it.
     */
    @SerializedName("price")
    @Expose
    private Object price;
    /**
     * The currency is a plain Integer here, while QuoteDetails nests a CurrencyModel instead.
     */
    @SerializedName("currency")
    @Expose
    private Integer currency;
    /**
     * Primitive boolean, so a missing is_chartering key reads as false rather than null.
     */
    @SerializedName("is_chartering")
    @Expose
    private boolean isChartering;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public VesselDetails getVesselDetails() {
        return vesselDetails;
    }

    public void setVesselDetails(VesselDetails vesselDetails) {
        this.vesselDetails = vesselDetails;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Integer getCurrency() {
        return currency;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(boolean isChartering) {
        this.isChartering = isChartering;
    }

}
