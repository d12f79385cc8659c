/*
 * Serializable Gson model of one favourite entry. It holds its id, the "user" and "account" ids as
 * plain integers, and nested objects for a favourite shipper account, a favourite vessel and that
 * vessel's account. Which nested objects are filled depends entirely on the JSON received.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization also writes the non-null AccountData and VesselData fields, so those types
 * must be Serializable too, or writing fails with NotSerializableException.
 */
public class Favourite implements Serializable {

    @SerializedName("fav_shipper_account")
    @Expose
    private AccountData favouriteShipper;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fav_vessel")
    @Expose
    private VesselData favouriteVessel;
    @SerializedName("user")
    @Expose
    private Integer userId;
    @SerializedName("account")
    @Expose
    private Integer accountId;

    /**
     * Takes "fav_vessel_account", not "account"; the accountId field above holds the "account" key
     * as a bare integer.
     */
    @SerializedName("fav_vessel_account")
    @Expose
    private AccountData accountData;

    public AccountData getFavouriteShipper() {
        return favouriteShipper;
    }

    public void setFavouriteShipper(AccountData favouriteShipper) {
        this.favouriteShipper = favouriteShipper;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public VesselData getFavouriteVessel() {
        return favouriteVessel;
    }

    public void setFavouriteVessel(VesselData favouriteVessel) {
        this.favouriteVessel = favouriteVessel;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public AccountData getAccountData() {
        return accountData;
    }

    public void setAccountData(AccountData accountData) {
        this.accountData = accountData;
    }
}
