/*
 * Has the same shape as DeleteBookingResponse: the JSON "data" object becomes a
 * BaseResponseDataModel, and the rest is left to BaseResponseModel.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteNotificationsResponse extends BaseResponseModel {

    @SerializedName("data")
    @Expose
    private BaseResponseDataModel data;

    public BaseResponseDataModel getData() {
        return data;
    }

    public void setData(BaseResponseDataModel data) {
        this.data = data;
    }

}
