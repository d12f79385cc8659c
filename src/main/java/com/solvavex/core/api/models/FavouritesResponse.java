/*
 * Gson reads the reply at two levels: first the outer "data" object, then its "favourites" array.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the favourites list.
 */
public class FavouritesResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The "data" block: the favourites list.
     */
    public static class Data {

        /**
         * The explicit null matches the default, and Gson replaces it only when the key is
         * present, so callers must handle null.
         */
        @SerializedName("favourites")
        @Expose
        private List<Favourite> favourites = null;

        public List<Favourite> getFavourites() {
            return favourites;
        }
    }
}
