/*
 * Carries a payment's amount and account type, written by Gson under "price" and "account_type";
 * the class has setters only, so a caller fills it and hands it on for serialization.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Amount to pay and the account type paying it.
 */
public class PaymentRequest {

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("account_type")
    @Expose
    private String accountType;

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
