/*
 * Holds a code and a display name read from JSON; setCode lets callers overwrite the code after
 * parsing.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A status: its code (callers compare it) and display name.
 */
public class Status implements Serializable {

    /**
     * Null when the JSON has no "code" key, so calling code.equals(...) on it would throw; put the
     * constant first when comparing.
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
