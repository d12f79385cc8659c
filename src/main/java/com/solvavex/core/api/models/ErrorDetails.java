/*
 * Gson fills status, message and code from the error JSON. The public setters let code build the
 * same shape by hand, so both kinds of failure reach callers as one type.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One server error, also used to carry a transport failure: status, message and numeric code.
 */
public class ErrorDetails {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * code is a primitive int, so an entry without a "code" key reads as 0, not null.
     */
    @SerializedName("code")
    @Expose
    private int code;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
