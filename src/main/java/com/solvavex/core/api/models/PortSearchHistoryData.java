/*
 * Holds the port list under "history". It starts null and stays so when the key is absent, and
 * getPorSearchtHistory returns the stored list itself.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortSearchHistoryData {

    @SerializedName("history")
    @Expose
    private List<GlobalPort> history = null;

    public List<GlobalPort> getPorSearchtHistory() {
        return this.history;
    }

    public void setPortSearchHistory(List<GlobalPort> history) {
        this.history = history;
    }
}
