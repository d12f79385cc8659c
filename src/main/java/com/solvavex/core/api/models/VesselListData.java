/*
 * Holds one page of a vessel listing read by Gson: the total count, the VesselData items under
 * vessels and the page counters.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VesselListData {


    @SerializedName("total_count")
    @Expose
    private Integer totalCount;
    /**
     * The private modifier written before the annotations still applies to vesselsList, since Java
     * lets annotations and modifiers appear in any order.
     */
    private
    @SerializedName("vessels")
    @Expose
    List<VesselData> vesselsList;
    /**
     * The page fields are primitive int, so a response without current_page or
     * total_number_of_pages reads as 0 rather than null.
     */
    @SerializedName("current_page")
    @Expose
    private int currentPage;
    @SerializedName("total_number_of_pages")
    @Expose
    private int totalPage;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List<VesselData> getVesselsList() {
        return vesselsList;
    }

    public void setVesselsList(List<VesselData> vesselsList) {
        this.vesselsList = vesselsList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


}
