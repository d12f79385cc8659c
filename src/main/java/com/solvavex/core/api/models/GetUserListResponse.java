package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the users list (one page).
 */
public class GetUserListResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The "data" block: one page of users and the number of pages.
     */
    public static class Data {

        @SerializedName("users")
        @Expose
        private List<User> users = null;

        @SerializedName("total_number_of_pages")
        @Expose
        private int totalNumberOfPages;

        public List<User> getUsers() {
            return users;
        }

        public int getTotalNumberOfPages() {
            return totalNumberOfPages;
        }
    }
}
