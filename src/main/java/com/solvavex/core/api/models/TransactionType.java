/*
 * Code and display name of a finance summary entry's type; setCode lets callers replace the parsed
 * code.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Type of a finance summary entry (e.g. "BNK").
 */
public class TransactionType implements Serializable {

    /**
     * Null when the JSON lacks a "code" key, so compare with the constant first.
     */
    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
