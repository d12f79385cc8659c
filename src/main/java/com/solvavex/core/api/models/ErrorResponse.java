/*
 * Gson parses the error body into a status string and a list of ErrorDetails, one entry per error.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The error envelope the server sends: {"status": ..., "errors": [{"code": ..., "message": ...}]}.
 */
public class ErrorResponse {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * This is null, not empty, when the body has no "errors" key, so check it before iterating.
     */
    @SerializedName("errors")
    @Expose
    private List<ErrorDetails> errors;

    public String getStatus() {
        return status;
    }

    public List<ErrorDetails> getErrors() {
        return errors;
    }
}
