package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to creating a sign-up lead: status, the new lead id and any warnings.
 */
public class LeadResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private LeadData leadData;

    @SerializedName("warning")
    @Expose
    private List<ErrorDetails> warning;

    public String getStatus() {
        return status;
    }

    public LeadData getLeadData() {
        return leadData;
    }

    public List<ErrorDetails> getWarning() {
        return warning;
    }

    /**
     * The "data" block: the id of the lead.
     */
    public static class LeadData {

        @SerializedName("lead_id")
        @Expose
        private int leadId;

        public int getLeadId() {
            return leadId;
        }
    }
}
