/*
 * Request body for editing a trip, written out by Gson. It holds a chartering flag, a trip status
 * string, a captain id and a list of segments, each under a snake_case JSON key. Every field is a
 * boxed or reference type, so each one can stay null.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditTripRequest {

    @SerializedName("is_chartering")
    @Expose
    private Boolean isChartering;
    @SerializedName("trip_status")
    @Expose
    private String tripStatus;
    @SerializedName("captain_id")
    @Expose
    private Integer captainId;

    /**
     * Starts as null, so if it is never set, Gson's default settings omit the "segment_list" key
     * instead of sending an empty array.
     */
    @SerializedName("segment_list")
    @Expose
    private List<SegmentListModel> segmentList = null;

    public String getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public Integer getCaptainId() {
        return captainId;
    }

    public void setCaptainId(Integer captainId) {
        this.captainId = captainId;
    }

    public List<SegmentListModel> getSegmentList() {
        return segmentList;
    }

    public void setSegmentList(List<SegmentListModel> segmentList) {
        this.segmentList = segmentList;
    }

    public Boolean getIsChartering() {
        return isChartering;
    }

    public void setIsChartering(Boolean isChartering) {
        this.isChartering = isChartering;
    }
}
