package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to adding or verifying an additional number. A request the server refuses may still come
 * back here with a non-empty "errors" list.
 */
public class AddAdditionalNumberSuccessResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("errors")
    @Expose
    private List<ErrorDetails> errors;

    public Data getData() {
        return data;
    }

    public List<ErrorDetails> getErrors() {
        return errors;
    }

    /**
     * The "data" block: the server's message and the id of the number that was added.
     */
    public static class Data {

        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("additional_number_id")
        @Expose
        private Integer additionalNumberId;

        public String getMessage() {
            return message;
        }

        public Integer getAdditionalNumberId() {
            return additionalNumberId;
        }
    }
}
