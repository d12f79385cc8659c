/*
 * Carries a quote's price, total, final flag, currency details and update time as mapped by Gson.
 * It implements Serializable so it can be written with Java serialization.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuoteDetails implements Serializable{
    /**
     * Price and total price are boxed Doubles, so either can be null when its key is missing, and
     * nothing here ties the total to the price.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * Maps is_final to a primitive boolean, so a missing key reads as false.
     */
    @SerializedName("is_final")
    @Expose
    private boolean isFinalPrice;

    @SerializedName("total_price")
    @Expose
    private Double totalPrice;

    @SerializedName("currency_details")
    @Expose
    private CurrencyModel currencyDetails;

    /**
     * Kept as the raw string from the JSON, with no parsing.
     */
    @SerializedName("updated_time")
    @Expose
    private String updatedTime;

    public CurrencyModel getCurrencyDetails() {
        return currencyDetails;
    }

    public void setCurrencyDetails(CurrencyModel currencyDetails) {
        this.currencyDetails = currencyDetails;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public boolean isFinalPrice() {
        return isFinalPrice;
    }

    /**
     * The bean accessors are isFinalPrice and setFinalPrice, while the JSON key stays is_final
     * because the annotation fixes it.
     */
    public void setFinalPrice(boolean finalPrice) {
        isFinalPrice = finalPrice;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
