/*
 * Response whose "data" object is a single GetUserNotificationResponseData record; any other
 * top-level fields are left to the BaseResponseModel superclass.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserNotificationResponse extends BaseResponseModel {

    @SerializedName("data")
    @Expose
    private GetUserNotificationResponseData data;

    public GetUserNotificationResponseData getData() {
        return data;
    }

    public void setData(GetUserNotificationResponseData data) {
        this.data = data;
    }

}
