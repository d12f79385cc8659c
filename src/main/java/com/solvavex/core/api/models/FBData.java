/*
 * Gson target for a picture's "data" object: height and width as ints, a silhouette flag, and the
 * "url" value stored as imageUrl.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.SerializedName;

public class FBData {

    @SerializedName("height")
    public int height;
    @SerializedName("is_silhouette")
    public boolean isSilhouette;
    @SerializedName("url")
    public String imageUrl;
    @SerializedName("width")
    public int width;

}
