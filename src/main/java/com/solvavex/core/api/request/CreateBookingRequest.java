/*
 * Holds the three identifiers used to create a booking (shipper account, inquiry and shipper user)
 * as a Gson-mapped object with plain getters and setters.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateBookingRequest {

    public long getShipperAccountId() {
        return shipperAccountId;
    }

    public void setShipperAccountId(long shipperAccountId) {
        this.shipperAccountId = shipperAccountId;
    }

    public long getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(long inquiryId) {
        this.inquiryId = inquiryId;
    }

    public long getShipperUserId() {
        return shipperUserId;
    }

    public void setShipperUserId(long shipperUserId) {
        this.shipperUserId = shipperUserId;
    }

    /**
     * All three fields are primitive longs, so none can be null. An unset id defaults to 0 and is
     * still written to the JSON.
     */
    @SerializedName("shipper_account_id")
    @Expose
    private long shipperAccountId;
    @SerializedName("inquiry_id")
    @Expose
    private long inquiryId;
    @SerializedName("shipper_user_id")
    @Expose
    private long shipperUserId;

}
