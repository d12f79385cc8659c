/*
 * Carries the sign-in reply's data block, which Gson fills from the snake_case keys named on each
 * field. Callers read tokens, ids and account settings only through getters, since no field has a
 * setter.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" block of a sign-in reply: tokens, ids and account settings.
 */
public class SignInData {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    /**
     * Boxed Integer, so a reply without "user_id" leaves it null; unboxing it into an int would
     * then throw.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("account_id")
    @Expose
    private Integer accountId;

    @SerializedName("tenancy")
    @Expose
    private String tenancy;

    @SerializedName("user_status")
    @Expose
    private String userStatus;

    /**
     * The permissions arrive as a flat list of strings; a missing key gives null, not an empty
     * list.
     */
    @SerializedName("permissions_list")
    @Expose
    private List<String> permissionsList;

    @SerializedName("percentage_of_completion")
    @Expose
    private Integer percentageOfCompletion;

    @SerializedName("currency")
    @Expose
    private CurrencyModel currency;

    @SerializedName("rating_status")
    @Expose
    private RatingStatus ratingStatus;

    /**
     * Boolean, so it can be true, false or null when the key is absent; a test such as
     * Boolean.TRUE.equals(getResetPasswordPrompt()) covers all three without unboxing.
     */
    @SerializedName("reset_password_prompt")
    @Expose
    private Boolean resetPasswordPrompt;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public String getTenancy() {
        return tenancy;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public List<String> getPermissionsList() {
        return permissionsList;
    }

    public Integer getPercentageOfCompletion() {
        return percentageOfCompletion;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public RatingStatus getRatingStatus() {
        return ratingStatus;
    }

    public Boolean getResetPasswordPrompt() {
        return resetPasswordPrompt;
    }
}
