/*
 * Gson wrapper that holds the nested "data" object as an FBData instance.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.SerializedName;

public class FBPicture {

    @SerializedName("data")
    public FBData data;
}
