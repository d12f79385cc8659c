/*
 * Gson parses the "data" key of the post details reply into a Post, which is null when the key is
 * absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the post details call.
 */
public class PostDetailsResponse {

    @SerializedName("data")
    @Expose
    private Post data;

    public Post getData() {
        return data;
    }
}
