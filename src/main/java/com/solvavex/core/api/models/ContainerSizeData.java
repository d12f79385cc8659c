/*
 * Holds the container sizes read from container_sizes. The field is declared as ArrayList, so Gson
 * builds an ArrayList directly, and it is null when the key is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ContainerSizeData implements Serializable {
    @SerializedName("container_sizes")
    @Expose
    private ArrayList<ContainerSize> containerSize;

    public ArrayList<ContainerSize> getContainerSize() {
        return containerSize;
    }

    public void setContainerSize(ArrayList<ContainerSize> containerSize) {
        this.containerSize = containerSize;
    }

}
