/*
 * Maps the resend-code reply: Gson reads the "status" key into a plain string and the "data" key
 * into the shared base data block.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to resending the sign-up code.
 */
public class ResendOtpResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private BaseResponseDataModel data;

    public String getStatus() {
        return status;
    }

    public BaseResponseDataModel getData() {
        return data;
    }
}
