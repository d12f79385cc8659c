/*
 * Body holding a quote tag and a flag; getTag lets callers read the tag back before sending.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Tag set on a quote by the carrier.
 */
public class EditQuoteRequest {

    @SerializedName("tag")
    @Expose
    private String tag;

    /**
     * The Java name differs from its JSON key: setCarrier fills "is_carrier".
     */
    @SerializedName("is_carrier")
    @Expose
    private Boolean carrier;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCarrier(Boolean carrier) {
        this.carrier = carrier;
    }
}
