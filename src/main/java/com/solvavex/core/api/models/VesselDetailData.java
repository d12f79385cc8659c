/*
 * Wrapper whose vessels key holds a single VesselData object, not a list; it is null when the key
 * is absent.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VesselDetailData {

    @SerializedName("vessels")
    @Expose
    private VesselData vessels;

    public VesselData getVessels() {
        return vessels;
    }

    public void setVessels(VesselData vessels) {
        this.vessels = vessels;
    }

}
