/*
 * Gson model of a downloadable document reference: a URL string and an integer id.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDownloadContractResponseData {

    /**
     * The "s3_url" key is stored in document_url, which getDocumentUrl and setDocumentUrl read and
     * write; the setter's parameter is named id but holds the URL.
     */
    @SerializedName("s3_url")
    @Expose
    private String document_url;

    @SerializedName("id")
    @Expose
    private Integer id;

    public String getDocumentUrl() {
        return document_url;
    }

    public void setDocumentUrl(String id) {
        this.document_url = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
