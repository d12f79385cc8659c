/*
 * Gson model that groups public posts, quotes, a single InquiryDetails record and PaymentConfigs,
 * each read from its own JSON key.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InquiryListDataModel {

    /**
     * Both lists stay null rather than empty when their keys are missing, so check for null before
     * iterating or reading their size.
     */
    @SerializedName("public_posts")
    @Expose
    private List<InquiryListPublicPost> publicPosts = null;
    @SerializedName("quotes")
    @Expose
    private List<InquiryListQuote> quotes = null;
    /**
     * inquiryDetails holds a single object and is null when "inquiry_details" is absent or JSON
     * null; the same holds for paymentConfigs below.
     */
    @SerializedName("inquiry_details")
    @Expose
    private InquiryDetails inquiryDetails = null;

    @SerializedName("payment_configs")
    @Expose
    private PaymentConfigs paymentConfigs;

    public List<InquiryListPublicPost> getPublicPosts() {
        return publicPosts;
    }

    public void setPublicPosts(List<InquiryListPublicPost> publicPosts) {
        this.publicPosts = publicPosts;
    }

    public List<InquiryListQuote> getQuotes() {
        return quotes;
    }

    public void setQuotes(List<InquiryListQuote> quotes) {
        this.quotes = quotes;
    }

    public InquiryDetails getInquiryDetails() {
        return inquiryDetails;
    }

    public void setInquiryDetails(InquiryDetails inquiryDetails) {
        this.inquiryDetails = inquiryDetails;
    }

    public PaymentConfigs getPaymentConfigs() {
        return paymentConfigs;
    }

    public void setPaymentConfigs(PaymentConfigs paymentConfigs) {
        this.paymentConfigs = paymentConfigs;
    }
}
