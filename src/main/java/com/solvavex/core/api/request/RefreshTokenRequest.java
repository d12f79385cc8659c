/*
 * Wraps one refresh token string, and the field named refresh_token is written under the JSON key
 * refresh.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {

    public String getRefreshToken() {
        return refresh_token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refresh_token = refreshToken;
    }

    @SerializedName("refresh")
    @Expose
    private String refresh_token;

}
