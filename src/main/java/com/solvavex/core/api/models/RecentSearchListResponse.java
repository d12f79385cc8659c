package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the recent searches list and of deleting searches.
 */
public class RecentSearchListResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The "data" block: the search history and the server's message.
     */
    public static class Data {

        @SerializedName("history")
        @Expose
        private List<RecentSearchHistoryModel> history = null;

        @SerializedName("message")
        @Expose
        private String message;

        public List<RecentSearchHistoryModel> getHistory() {
            return history;
        }

        public String getMessage() {
            return message;
        }
    }
}
