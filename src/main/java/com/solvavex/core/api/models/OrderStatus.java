package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status of a booking (callers compare its code, e.g. "CNCL").
 */
public class OrderStatus implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
