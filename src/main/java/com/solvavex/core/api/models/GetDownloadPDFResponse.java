package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with the download link of an invoice or receipt PDF.
 */
public class GetDownloadPDFResponse {

    @SerializedName("data")
    @Expose
    private GetDownloadPDFResponseData data;

    public GetDownloadPDFResponseData getData() {
        return data;
    }
}
