/*
 * Reply carrying container sizes: it extends BaseResponseModel and adds the data object, whose
 * container_sizes list holds the sizes.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerSizeResponse extends BaseResponseModel {
    @SerializedName("data")
    @Expose
    private ContainerSizeData data;

    public ContainerSizeData getData() {
        return data;
    }

    public void setData(ContainerSizeData data) {
        this.data = data;
    }
}
