/*
 * Gson fills a document's id, type, number, description, file url, MIME type and status from the
 * JSON keys named in the annotations. No setters exist, so the object only changes by parsing.
 * Because the class is Serializable, the nested DocumentType and StatusModel are written along
 * with it, and each must itself be Serializable or writing fails.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A document of an account, company, user or vessel.
 */
public class DocumentsModel implements Serializable {

    /**
     * id is an Integer rather than an int, so a missing key leaves it null instead of 0, and
     * unboxing it then throws.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("document_type")
    @Expose
    private DocumentType documentType;

    @SerializedName("document_number")
    @Expose
    private String documentNumber;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * The MIME type is kept exactly as the server sends it, and nothing here checks it against the
     * url.
     */
    @SerializedName("mime_type")
    @Expose
    private String mimeType;

    @SerializedName("status")
    @Expose
    private StatusModel status;

    public Integer getId() {
        return id;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public StatusModel getStatus() {
        return status;
    }

    /**
     * Type of a document; callers show its name.
     */
    public static class DocumentType implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
