package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to verifying (or resending) an email code.
 */
public class EmailCodeVerificationResponse {

    @SerializedName("data")
    @Expose
    private BaseResponseDataModel data;

    public BaseResponseDataModel getData() {
        return data;
    }
}
