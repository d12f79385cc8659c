/*
 * Gson model for a response whose JSON "data" object is read into a CurrentTimeDataModel; any
 * other top-level fields are left to the BaseResponseModel superclass.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentTimeResponse extends BaseResponseModel {

    @SerializedName("data")
    @Expose
    private CurrentTimeDataModel data;

    public CurrentTimeDataModel getData() {
        return data;
    }

    public void setData(CurrentTimeDataModel data) {
        this.data = data;
    }

}
