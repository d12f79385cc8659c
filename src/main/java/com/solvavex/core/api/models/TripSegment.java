/*
 * Holds one leg of a trip as read from or written to JSON by Gson: the ports at each end, a
 * sequence number, a status, per-ton rate bounds, capacity, and planned and actual timestamps for
 * source availability, arrival and departure and for destination arrival. Most timestamps come in
 * pairs, a *_dttm string and a *_time_local string, both stored as received with no parsing or
 * cross-checking. Every numeric field is boxed, so any key missing from the payload reads back as
 * null. Besides the wire fields it carries quotePrice, which has no JSON annotations and is filled
 * through its setter.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no equals or hashCode override, so two segments with the same id are distinct keys in a
 * set or map. TripModel, by contrast, compares by id.
 */
public class TripSegment implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Both ends use GlobalPort, whereas TripSegmentsModel maps the same from_port and to_port keys
     * to PortModel, so port objects cannot be assigned directly between the two classes.
     */
    @SerializedName("from_port")
    @Expose
    private GlobalPort fromPort;
    /**
     * Stored as received; nothing here orders segments or checks that sequence numbers are unique
     * or contiguous.
     */
    @SerializedName("sequence_no")
    @Expose
    private Integer sequenceNo;
    @SerializedName("status")
    @Expose
    private StatusModel status;
    @SerializedName("to_port")
    @Expose
    private GlobalPort toPort;
    /**
     * Boxed Doubles, unlike the primitive doubles in TripSegmentsModel, so an absent rate stays
     * null instead of 0.0, and unboxing it into a double throws NullPointerException.
     */
    @SerializedName("min_rate_per_ton")
    @Expose
    private Double minRatePerTon;
    @SerializedName("max_rate_per_ton")
    @Expose
    private Double maxRatePerTon;
    /**
     * Double here but int in TripSegmentsModel, so a fractional capacity such as 12.5 survives in
     * this class.
     */
    @SerializedName("capacity")
    @Expose
    private Double capacity;
    /**
     * Each *_dttm field has a *_time_local partner; the two are separate strings, and setting one
     * never updates the other.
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

    /**
     * Partner of actualSourceAvailableTimeLocal declared earlier; either may be null while the
     * other is set, since nothing links them.
     */
    @SerializedName("actual_source_available_dttm")
    @Expose
    private String actualSourceAvailableDttm;

    private Double quotePrice;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public GlobalPort getFromPort() {
        return fromPort;
    }

    public void setFromPort(GlobalPort fromPort) {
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

    public GlobalPort getToPort() {
        return toPort;
    }

    public void setToPort(GlobalPort toPort) {
        this.toPort = toPort;
    }

    public Double getMinRatePerTon() {
        return minRatePerTon;
    }

    public void setMinRatePerTon(Double minRatePerTon) {
        this.minRatePerTon = minRatePerTon;
    }

    public Double getMaxRatePerTon() {
        return maxRatePerTon;
    }

    public void setMaxRatePerTon(Double maxRatePerTon) {
        this.maxRatePerTon = maxRatePerTon;
    }

    public Double getCapacity() {
        return capacity;
    }

    public void setCapacity(Double capacity) {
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

    public String getActualSourceAvailableDttm() {
        return actualSourceAvailableDttm;
    }

    public void setActualSourceAvailableDttm(String actualSourceAvailableDttm) {
        this.actualSourceAvailableDttm = actualSourceAvailableDttm;
    }

    public void setQuotePrice(Double quotePrice) {
        this.quotePrice = quotePrice;
    }

    public Double getQuotePrice() {
        return quotePrice;
    }

    /**
     * Declared after the accessors but mapped the same way as the fields above; boxed, so a
     * payload without these counts gives null rather than 0.
     */
    @SerializedName("number_user_negotiating")
    @Expose
    private Integer numberUserNegotiating;

    @SerializedName("number_user_booked")
    @Expose
    private Integer numberUserBooked;

    /**
     * Returns null when number_user_negotiating was absent, so callers doing arithmetic on it must
     * check first.
     */
    public Integer getNumberUserNegotiating() {
        return numberUserNegotiating;
    }

    public void setNumberUserNegotiating(Integer numberUserNegotiating) {
        this.numberUserNegotiating = numberUserNegotiating;
    }

    /**
     * Same null case as the negotiating count when number_user_booked is absent.
     */
    public Integer getNumberUserBooked() {
        return numberUserBooked;
    }

    public void setNumberUserBooked(Integer numberUserBooked) {
        this.numberUserBooked = numberUserBooked;
    }
}
