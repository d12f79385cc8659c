/*
 * Extends BaseResponseDataModel with a "history" array of FinanceSummaryDataHistory items. The
 * list stays null, not empty, when the key is absent, so callers must null-check it before
 * iterating.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinanceSummaryData extends BaseResponseDataModel {

    @SerializedName("history")
    @Expose
    private List<FinanceSummaryDataHistory> history = null;

    public List<FinanceSummaryDataHistory> getHistory() {
        return history;
    }

    public void setHistory(List<FinanceSummaryDataHistory> history) {
        this.history = history;
    }

}
