package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the account ports and global ports calls.
 */
public class GetPortsListResponse {

    @SerializedName("data")
    @Expose
    private PortListData data;

    public PortListData getData() {
        return data;
    }
}
