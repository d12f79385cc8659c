/*
 * Holds one trip segment as the element type of TripModel's trip_segments list. It reads the same
 * JSON keys as TripSegment but binds ports to PortModel and keeps rates and capacity as
 * primitives. Because of those primitives, a payload that omits min_rate_per_ton, max_rate_per_ton
 * or capacity yields 0.0, 0.0 and 0, indistinguishable from real zeros, where TripSegment would
 * report null. It has no quotePrice and no negotiation or booking counts, and like TripSegment it
 * does not override equals or hashCode, so instances compare by identity.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Needed for a TripModel's segment list to serialise; the PortModel and StatusModel values held
 * here must also be serializable for that to succeed.
 */
public class TripSegmentsModel implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("from_port")
    @Expose
    private PortModel fromPort;
    @SerializedName("sequence_no")
    @Expose
    private Integer sequenceNo;
    @SerializedName("status")
    @Expose
    private StatusModel status;
    @SerializedName("to_port")
    @Expose
    private PortModel toPort;
    /**
     * Primitive double, so a missing or JSON null value leaves 0.0, and a segment with no rates
     * reads as min 0.0 and max 0.0. The setters accept any double with no ordering check between
     * the two bounds.
     */
    @SerializedName("min_rate_per_ton")
    @Expose
    private double minRatePerTon;
    @SerializedName("max_rate_per_ton")
    @Expose
    private double maxRatePerTon;
    /**
     * Primitive int, so Gson rejects a fractional value such as 12.5 for this key, which
     * TripSegment's Double capacity would accept.
     */
    @SerializedName("capacity")
    @Expose
    private int capacity;
    /**
     * Same key set as in TripSegment, each stored as an independent string; copying between the
     * two classes has to go field by field, since neither converts to the other.
     */
    @SerializedName("actual_source_departure_dttm")
    @Expose
    private String actualSourceDepartureDttm;
    @SerializedName("actual_source_departure_time_local")
    @Expose
    private String actualSourceDepartureTimeLocal;
    @SerializedName("planned_destination_arrival_dttm")
    @Expose
    private String plannedDestinationArrivalDttm;
    @SerializedName("planned_destination_arrival_time_local")
    @Expose
    private String plannedDestinationArrivalTimeLocal;
    @SerializedName("actual_destination_arrival_dttm")
    @Expose
    private String actualDestinationArrivalDttm;
    @SerializedName("actual_destination_arrival_time_local")
    @Expose
    private String actualDestinationArrivalTimeLocal;
    /**
     * Declaration order mixes planned and actual keys; Gson binds by name, so reordering these
     * fields changes nothing in parsing.
     */
    @SerializedName("planned_source_departure_dttm")
    @Expose
    private String plannedSourceDepartureDttm;
    @SerializedName("actual_source_available_time_local")
    @Expose
    private String actualSourceAvailableTimeLocal;
    @SerializedName("actual_source_arrival_dttm")
    @Expose
    private String actualSourceArrivalDttm;
    @SerializedName("actual_source_arrival_time_local")
    @Expose
    private String actualSourceArrivalTimeLocal;
    @SerializedName("planned_source_available_dttm")
    @Expose
    private String plannedSourceAvailableDttm;
    @SerializedName("planned_source_available_time_local")
    @Expose
    private String plannedSourceAvailableTimeLocal;
    @SerializedName("planned_source_departure_time_local")
    @Expose
    private String plannedSourceDepartureTimeLocal;

    @SerializedName("actual_source_available_dttm")
    @Expose
    private String actualSourceAvailableDttm;

    /**
     * The boxed id may be null when absent, unlike the primitive rates and capacity, which fall
     * back to zero.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public PortModel getFromPort() {
        return fromPort;
    }

    public void setFromPort(PortModel fromPort) {
        this.fromPort = fromPort;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

    public PortModel getToPort() {
        return toPort;
    }

    public void setToPort(PortModel toPort) {
        this.toPort = toPort;
    }

    /**
     * Returns 0.0 both for a real zero rate and for a rate absent from the payload; only
     * TripSegment's boxed field can tell these apart.
     */
    public double getMinRatePerTon() {
        return minRatePerTon;
    }

    public void setMinRatePerTon(double minRatePerTon) {
        this.minRatePerTon = minRatePerTon;
    }

    public double getMaxRatePerTon() {
        return maxRatePerTon;
    }

    public void setMaxRatePerTon(double maxRatePerTon) {
        this.maxRatePerTon = maxRatePerTon;
    }

    /**
     * Returns 0 both for a real empty capacity and for a capacity the payload never sent.
     */
    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getActualSourceDepartureDttm() {
        return actualSourceDepartureDttm;
    }

    public void setActualSourceDepartureDttm(String actualSourceDepartureDttm) {
        this.actualSourceDepartureDttm = actualSourceDepartureDttm;
    }

    public String getActualSourceDepartureTimeLocal() {
        return actualSourceDepartureTimeLocal;
    }

    public void setActualSourceDepartureTimeLocal(String actualSourceDepartureTimeLocal) {
        this.actualSourceDepartureTimeLocal = actualSourceDepartureTimeLocal;
    }

    public String getPlannedDestinationArrivalDttm() {
        return plannedDestinationArrivalDttm;
    }

    public void setPlannedDestinationArrivalDttm(String plannedDestinationArrivalDttm) {
        this.plannedDestinationArrivalDttm = plannedDestinationArrivalDttm;
    }

    public String getPlannedDestinationArrivalTimeLocal() {
        return plannedDestinationArrivalTimeLocal;
    }

    public void setPlannedDestinationArrivalTimeLocal(String plannedDestinationArrivalTimeLocal) {
        this.plannedDestinationArrivalTimeLocal = plannedDestinationArrivalTimeLocal;
    }

    public String getActualDestinationArrivalDttm() {
        return actualDestinationArrivalDttm;
    }

    public void setActualDestinationArrivalDttm(String actualDestinationArrivalDttm) {
        this.actualDestinationArrivalDttm = actualDestinationArrivalDttm;
    }

    public String getActualDestinationArrivalTimeLocal() {
        return actualDestinationArrivalTimeLocal;
    }

    public void setActualDestinationArrivalTimeLocal(String actualDestinationArrivalTimeLocal) {
        this.actualDestinationArrivalTimeLocal = actualDestinationArrivalTimeLocal;
    }

    public String getPlannedSourceDepartureDttm() {
        return plannedSourceDepartureDttm;
    }

    public void setPlannedSourceDepartureDttm(String plannedSourceDepartureDttm) {
        this.plannedSourceDepartureDttm = plannedSourceDepartureDttm;
    }

    public String getPlannedSourceDepartureTimeLocal() {
        return plannedSourceDepartureTimeLocal;
    }

    public void setPlannedSourceDepartureTimeLocal(String plannedSourceDepartureTimeLocal) {
        this.plannedSourceDepartureTimeLocal = plannedSourceDepartureTimeLocal;
    }

    public String getActualSourceArrivalDttm() {
        return actualSourceArrivalDttm;
    }

    public void setActualSourceArrivalDttm(String actualSourceArrivalDttm) {
        this.actualSourceArrivalDttm = actualSourceArrivalDttm;
    }

    public String getActualSourceArrivalTimeLocal() {
        return actualSourceArrivalTimeLocal;
    }

    public void setActualSourceArrivalTimeLocal(String actualSourceArrivalTimeLocal) {
        this.actualSourceArrivalTimeLocal = actualSourceArrivalTimeLocal;
    }

    public String getPlannedSourceAvailableDttm() {
        return plannedSourceAvailableDttm;
    }

    public void setPlannedSourceAvailableDttm(String plannedSourceAvailableDttm) {
        this.plannedSourceAvailableDttm = plannedSourceAvailableDttm;
    }

    public String getActualSourceAvailableTimeLocal() {
        return actualSourceAvailableTimeLocal;
    }

    public void setActualSourceAvailableTimeLocal(String actualSourceAvailableTimeLocal) {
        this.actualSourceAvailableTimeLocal = actualSourceAvailableTimeLocal;
    }

    public String getPlannedSourceAvailableTimeLocal() {
        return plannedSourceAvailableTimeLocal;
    }

    public void setPlannedSourceAvailableTimeLocal(String plannedSourceAvailableTimeLocal) {
        this.plannedSourceAvailableTimeLocal = plannedSourceAvailableTimeLocal;
    }

    /**
     * Paired with actualSourceAvailableTimeLocal; either may be null while the other is set, since
     * nothing keeps them in step.
     */
    public String getActualSourceAvailableDttm() {
        return actualSourceAvailableDttm;
    }

    public void setActualSourceAvailableDttm(String actualSourceAvailableDttm) {
        this.actualSourceAvailableDttm = actualSourceAvailableDttm;
    }
}
