/*
 * Carries an id and a message read by Gson from the "id" and "message" keys. The id is a boxed
 * Integer, so it stays null rather than 0 when the key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaUploadData {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getId(){
        return this.id;
    }

    public void setId(Integer documentId) {
        this.id = documentId;
    }

    public String getMessage(){
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
