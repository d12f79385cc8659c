/*
 * Holds one segment entry decoded from JSON by Gson. Each field is bound to a snake_case key
 * through @SerializedName, so the Java names need not match the keys, and the getters and setters
 * only read and write those fields. Times stay as raw strings and are not parsed here. Rates are
 * BigDecimal, so decimal values keep their exact digits.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class SegmentListModel {

    /**
     * The JSON key is planned_source_departure_dttm, while the field and its accessors drop
     * "Source". Renaming the field is harmless, but changing the annotation value changes which
     * key Gson reads.
     */
    @SerializedName("planned_source_departure_dttm")
    @Expose
    private String plannedDepartureDttm;

    @SerializedName("to_port_id")
    @Expose
    private Integer toPortId;

    @SerializedName("planned_destination_arrival_dttm")
    @Expose
    private String plannedArrivalDttm;

    /**
     * Min and max rates are not checked against each other, so nothing here guarantees min is at
     * most max.
     */
    @SerializedName("min_rate_per_ton")
    @Expose
    private BigDecimal minRatePerTon;


    @SerializedName("max_rate_per_ton")
    @Expose
    private BigDecimal maxRatePerTon;


    /**
     * The boxed Integer fields stay null when their key is missing from the reply, so callers that
     * unbox them must check first.
     */
    @SerializedName("capacity")
    @Expose
    private Integer capacity;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("sequence_no")
    @Expose
    private Integer sequenceNo;

    @SerializedName("segment_id")
    @Expose
    private Integer segmentId;

    @SerializedName("planned_source_available_dttm")
    @Expose
    private String plannedSourceAvailableDttm;




    public String getPlannedDepartureDttm() {
        return plannedDepartureDttm;
    }

    public void setPlannedDepartureDttm(String plannedDepartureDttm) {
        this.plannedDepartureDttm = plannedDepartureDttm;
    }

    public String getPlannedArrivalDttm() {
        return plannedArrivalDttm;
    }

    public void setPlannedArrivalDttm(String plannedArrivalDttm) {
        this.plannedArrivalDttm = plannedArrivalDttm;
    }

    public BigDecimal getMinRatePerTon() {
        return minRatePerTon;
    }

    public void setMinRatePerTon(BigDecimal minRatePerTon) {
        this.minRatePerTon = minRatePerTon;
    }

    public BigDecimal getMaxRatePerTon() {
        return maxRatePerTon;
    }

    public void setMaxRatePerTon(BigDecimal maxRatePerTon) {
        this.maxRatePerTon = maxRatePerTon;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public String getPlannedSourceAvailableDttm() {
        return plannedSourceAvailableDttm;
    }

    public void setPlannedSourceAvailableDttm(String plannedSourceAvailableDttm) {
        this.plannedSourceAvailableDttm = plannedSourceAvailableDttm;
    }

    public Integer getToPortId() {
        return toPortId;
    }

    public void setToPortId(Integer toPortId) {
        this.toPortId = toPortId;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }




}
