/*
 * Reply to a booking scan: it extends BaseResponseModel and adds only the data payload, read into
 * BookingScanResponseData and null when the data key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingScanResponse extends BaseResponseModel implements Serializable {
    @SerializedName("data")
    @Expose
    private BookingScanResponseData data;

    public BookingScanResponseData getData() {
        return data;
    }

    public void setData(BookingScanResponseData data) {
        this.data = data;
    }
}
