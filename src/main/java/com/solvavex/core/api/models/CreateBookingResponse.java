/*
 * Reply to creating a booking: it extends BaseResponseModel and reads the data key into a
 * CreateBookingData object, which is null when data is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateBookingResponse extends BaseResponseModel {
    @SerializedName("data")
    @Expose
    private CreateBookingData createBookingData;

    public CreateBookingData getCreateBookingData() {
        return createBookingData;
    }

    public void setCreateBookingData(CreateBookingData bookingData) {
        this.createBookingData = bookingData;
    }
}
