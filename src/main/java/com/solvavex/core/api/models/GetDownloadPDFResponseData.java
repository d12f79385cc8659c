/*
 * Gson model holding a document URL from the "s3_url" key and a string from the "base_64_string"
 * key.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDownloadPDFResponseData {

    @SerializedName("s3_url")
    @Expose
    private String document_url;

    @SerializedName("base_64_string")
    @Expose
    private String base_64_string;

    public String getDocumentUrl() {
        return document_url;
    }

    public void setDocumentUrl(String id) {
        this.document_url = id;
    }

    /**
     * getId and setId read and write the "base_64_string" value; this class has no id field.
     */
    public String getId() {
        return base_64_string;
    }

    public void setId(String id) {
        this.base_64_string = id;
    }

}
