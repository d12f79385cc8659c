/*
 * This is the outer wrapper: Gson places the financial summary under the "data" key, and getData
 * returns null when that key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the financial summary.
 */
public class FinanceSummaryBaseModel {

    @SerializedName("data")
    @Expose
    private FinanceSummaryData data;

    public FinanceSummaryData getData() {
        return data;
    }
}
