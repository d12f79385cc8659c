/*
 * Describes one trip's offer: trip id, price, currency and the carrier account and user ids, each
 * written by Gson under its @SerializedName key. Only the price has a getter, so it is the one
 * value callers can read back from a filled instance.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A trip offered in a quote, with its price.
 */
public class TripDetailRequest implements Serializable {

    @SerializedName("trip_id")
    @Expose
    private Integer tripId;

    @SerializedName("price")
    @Expose
    private Double price;

    /**
     * A free string kept apart from price; nothing here checks that the two belong together.
     */
    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("carrier_account_id")
    @Expose
    private Integer carrierAccountId;

    @SerializedName("carrier_user_id")
    @Expose
    private Integer carrierUserId;

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCarrierAccountId(Integer carrierAccountId) {
        this.carrierAccountId = carrierAccountId;
    }

    public void setCarrierUserId(Integer carrierUserId) {
        this.carrierUserId = carrierUserId;
    }
}
