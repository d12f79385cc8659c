/*
 * Wraps the user-details block of an account: a user count and the primary contact as a nested
 * object. Gson reads both from the keys in their annotations and leaves them null when those keys
 * are missing.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountDataUserDetails implements Serializable {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("primary_contact")
    @Expose
    private AccountDataUserPrimaryContact primaryContact;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public AccountDataUserPrimaryContact getPrimaryContact() {
        return primaryContact;
    }

    public void setPrimaryContact(AccountDataUserPrimaryContact primaryContact) {
        this.primaryContact = primaryContact;
    }

}
