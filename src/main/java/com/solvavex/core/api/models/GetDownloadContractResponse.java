package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with the download link of a booking contract.
 */
public class GetDownloadContractResponse {

    @SerializedName("data")
    @Expose
    private GetDownloadContractResponseData data;

    public GetDownloadContractResponseData getData() {
        return data;
    }
}
