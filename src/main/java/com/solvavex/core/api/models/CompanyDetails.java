/*
 * Gson fills the company's fields from the keys named on them. Every field except favourite is
 * read-only after parsing; setFavourite lets the app change that one flag in place.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The company behind a cargo post.
 */
public class CompanyDetails implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("account_id")
    @Expose
    private Integer accountId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo")
    @Expose
    private String logo;

    /**
     * Primitive, so a missing rating reads as 0; id and accountId are boxed and read as null
     * instead.
     */
    @SerializedName("rating")
    @Expose
    private float rating;

    @SerializedName("country")
    @Expose
    private Country country;

    /**
     * Read from "is_favourite"; false when the key is absent.
     */
    @SerializedName("is_favourite")
    @Expose
    private boolean favourite;

    public Integer getId() {
        return id;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public float getRating() {
        return rating;
    }

    public Country getCountry() {
        return country;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
