/*
 * Gson reads the account details from the reply's "data" key into AccountData, and the field is
 * null when that key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the account details call.
 */
public class GetAccountDetailsResponse {

    @SerializedName("data")
    @Expose
    private AccountData data;

    public AccountData getData() {
        return data;
    }
}
