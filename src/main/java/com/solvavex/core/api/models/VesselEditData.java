/*
 * Holds the vessel_id and message values Gson reads from a JSON reply; both fields are reference
 * types, so each stays null when its key is missing.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VesselEditData {
    @SerializedName("vessel_id")
    @Expose
    private Integer vesselId;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getVesselId() {
        return vesselId;
    }

    public void setVesselId(Integer vesselId) {
        this.vesselId = vesselId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
