package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A photo or video attached to a cargo post or vessel.
 */
public class CargoMedia implements Serializable {

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("mime_type")
    @Expose
    private String mimeType;

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }
}
