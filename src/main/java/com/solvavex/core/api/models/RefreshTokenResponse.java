/*
 * Wraps the refresh token payload found under the "data" key. Unlike ProfileCompletenessResponse,
 * it does not extend BaseResponseModel.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponse {

    @SerializedName("data")
    @Expose
    private RefreshTokenData data;

    public RefreshTokenData getData() {
        return data;
    }

    public void setData(RefreshTokenData data) {
        this.data = data;
    }

}
