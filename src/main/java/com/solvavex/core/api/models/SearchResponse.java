package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the search, posts and suggested cargo calls.
 */
public class SearchResponse {

    @SerializedName("data")
    @Expose
    private QuotesData data;

    public QuotesData getData() {
        return data;
    }
}
