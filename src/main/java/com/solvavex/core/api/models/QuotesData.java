/*
 * Gson fills two separate post lists and a flag, and either list is null when its key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" block of a search reply: the matching posts.
 */
public class QuotesData {

    @SerializedName("posts")
    @Expose
    private List<Post> posts;

    @SerializedName("public_posts")
    @Expose
    private List<Post> publicPosts;

    /**
     * This is a primitive boolean, so a missing key reads as false.
     */
    @SerializedName("is_demand_and_supply")
    @Expose
    private boolean demandAndSupply;

    public List<Post> getPosts() {
        return posts;
    }

    public List<Post> getPublicPosts() {
        return publicPosts;
    }

    public boolean isDemandAndSupply() {
        return demandAndSupply;
    }
}
