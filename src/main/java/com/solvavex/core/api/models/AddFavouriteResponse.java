/*
 * Extends BaseResponseModel with a typed payload that Gson reads from the "data" key; the payload
 * is null when that key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFavouriteResponse extends BaseResponseModel {

    @SerializedName("data")
    @Expose
    private AddFavouriteResponseData data;

    public AddFavouriteResponseData getData() {
        return data;
    }

    public void setData(AddFavouriteResponseData data) {
        this.data = data;
    }
}
