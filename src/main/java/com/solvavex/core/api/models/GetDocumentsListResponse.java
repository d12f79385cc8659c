/*
 * Here "data" is a JSON array, parsed straight into a list of DocumentsModel. The list is null
 * when the key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the documents list.
 */
public class GetDocumentsListResponse {

    @SerializedName("data")
    @Expose
    private List<DocumentsModel> data;

    public List<DocumentsModel> getData() {
        return data;
    }
}
