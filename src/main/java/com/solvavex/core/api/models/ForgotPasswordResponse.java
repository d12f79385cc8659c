package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a forgot-password request: the account's uid and its masked e-mail address and mobile
 * number, which the next screen offers as the places to send the code to.
 */
public class ForgotPasswordResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("uid")
        @Expose
        private String uid;

        @SerializedName("email_mask")
        @Expose
        private String emailMask;

        @SerializedName("number_mask")
        @Expose
        private String numberMask;

        public String getUid() {
            return uid;
        }

        public String getEmailMask() {
            return emailMask;
        }

        public String getNumberMask() {
            return numberMask;
        }
    }
}
