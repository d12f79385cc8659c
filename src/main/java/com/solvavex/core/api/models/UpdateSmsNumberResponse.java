/*
 * Response body that adds a data object, parsed into UpdateSmsNumberResponseData, to the inherited
 * BaseResponseModel fields; data stays null when the key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSmsNumberResponse extends BaseResponseModel {
    @SerializedName("data")
    @Expose
    private UpdateSmsNumberResponseData data;

    public UpdateSmsNumberResponseData getData() {
        return data;
    }

    public void setData(UpdateSmsNumberResponseData data) {
        this.data = data;
    }
}
