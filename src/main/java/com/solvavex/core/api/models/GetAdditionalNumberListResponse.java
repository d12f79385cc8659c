package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the additional phone numbers list.
 */
public class GetAdditionalNumberListResponse {

    @SerializedName("data")
    @Expose
    private PhoneNumberData phoneNumberData;

    public PhoneNumberData getPhoneNumberData() {
        return phoneNumberData;
    }

    /**
     * The "data" block: the user's phone numbers.
     */
    public static class PhoneNumberData {

        @SerializedName("phone_numbers")
        @Expose
        private List<PhoneNumberModel> phoneNumbers = null;

        public List<PhoneNumberModel> getPhoneNumbers() {
            return phoneNumbers;
        }
    }
}
