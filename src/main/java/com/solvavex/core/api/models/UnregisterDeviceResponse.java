/*
 * Response body whose JSON data object Gson reads into a BaseResponseDataModel, alongside the
 * fields inherited from BaseResponseModel.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnregisterDeviceResponse extends BaseResponseModel {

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
