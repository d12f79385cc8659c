/*
 * Gson fills the fields from a contact object by the keys named in @SerializedName, and the
 * getters return them as parsed. There are no setters, so nothing in this class changes a contact
 * after parsing. Status and profile are nested objects, each parsed by its own model type.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Primary contact of an account, shown on the account and profile screens.
 */
public class AccountDataUserPrimaryContact implements Serializable {

    /**
     * A primitive int, so a contact object without "id" reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Kept as the string the server sends; nothing here formats or checks the number.
     */
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("status")
    @Expose
    private StatusModel status;

    @SerializedName("profile")
    @Expose
    private WorkProfileModel profile;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public StatusModel getStatus() {
        return status;
    }

    public WorkProfileModel getProfile() {
        return profile;
    }
}
