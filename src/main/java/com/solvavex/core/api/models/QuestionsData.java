/*
 * Package-private holder for a single "message" string read from JSON.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class QuestionsData {
    @SerializedName("message")
    @Expose
    private String message;
}
