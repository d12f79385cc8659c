/*
 * Wraps a single new email address that Gson sends under "email"; there is only a setter, so the
 * value cannot be read back.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * New email address.
 */
public class UpdateUserEmailRequest {

    @SerializedName("email")
    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
