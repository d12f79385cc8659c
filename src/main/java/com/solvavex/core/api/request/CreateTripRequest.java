/*
 * Holds a trip to create as a Gson-mapped object: a vessel number, an optional captain number, a
 * chartering flag and an ordered list of CreateTripPortListRequest legs. Gson writes the list as a
 * nested array, with each leg becoming one object.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateTripRequest {

    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }

    /**
     * captainId is a boxed Integer and can be left null, so it is then omitted from the JSON.
     * vesselId below is a primitive int and is always sent, as 0 when unset.
     */
    @SerializedName("captain_id")
    @Expose
    private Integer captainId;

    @SerializedName("vessel_id")
    @Expose
    private int vesselId;

    public int getVesselId() {
        return vesselId;
    }

    public void setVesselId(int vesselId) {
        this.vesselId = vesselId;
    }

    public Integer getCaptainId() {
        return captainId;
    }

    public void setCaptainId(Integer captainId) {
        this.captainId = captainId;
    }

    public List<CreateTripPortListRequest> getPortList() {
        return portList;
    }

    public void setPortList(List<CreateTripPortListRequest> portList) {
        this.portList = portList;
    }

    /**
     * The list starts as null and is omitted from the JSON until set. Once set, its entries are
     * written in list order, and the stored reference is the caller's own list.
     */
    @SerializedName("port_list")
    @Expose
    private List<CreateTripPortListRequest> portList = null;

    @SerializedName("is_chartering")
    @Expose
    private Boolean isChartering;

}
