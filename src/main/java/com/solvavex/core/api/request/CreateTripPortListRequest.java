/*
 * Describes one leg of a trip as a Gson-mapped object: from and to port numbers, a sequence
 * number, three planned date-time strings, a capacity, rate limits per ton and a negotitaion flag.
 * CreateTripRequest carries a list of these under port_list, and each instance becomes one JSON
 * object in that array.
 */
package com.solvavex.core.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTripPortListRequest {


    /**
     * The port numbers, sequence number and capacity are primitive ints, so each is always
     * written. Any of them left unset is sent as 0.
     */
    @SerializedName("from_port_id")
    @Expose
    private int fromPortId;
    @SerializedName("sequence_no")
    @Expose
    private int sequenceNo;

    public int getToPortId() {
        return toPortId;
    }

    public void setToPortId(int toPortId) {
        this.toPortId = toPortId;
    }

    @SerializedName("to_port_id")
    @Expose
    private int toPortId;

    public int getFromPortId() {
        return fromPortId;
    }

    public void setFromPortId(int fromPortId) {
        this.fromPortId = fromPortId;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public String getPlannedDepartureDateTime() {
        return plannedDepartureDateTime;
    }

    public void setPlannedDepartureDateTime(String plannedDepartureDateTime) {
        this.plannedDepartureDateTime = plannedDepartureDateTime;
    }

    public String getPlannedArrivalDateTime() {
        return plannedArrivalDateTime;
    }

    public void setPlannedArrivalDateTime(String plannedArrivalDateTime) {
        this.plannedArrivalDateTime = plannedArrivalDateTime;
    }


    public String getPlannedSourceAvailableDttm() {
        return plannedSourceAvailableDttm;
    }

    public void setPlannedSourceAvailableDttm(String plannedSourceAvailableDttm) {
        this.plannedSourceAvailableDttm = plannedSourceAvailableDttm;
    }

    /**
     * The Java name and the JSON key differ here: plannedDepartureDateTime is written as
     * planned_source_departure_dttm. Its getter and setter use the Java name.
     */
    @SerializedName("planned_source_departure_dttm")
    @Expose
    private String plannedDepartureDateTime;

    /**
     * This is a third time stamp, next to departure and arrival, and like them it is a plain
     * string with no format check.
     */
    @SerializedName("planned_source_available_dttm")
    @Expose
    private String plannedSourceAvailableDttm;

    /**
     * plannedArrivalDateTime is written as planned_destination_arrival_dttm.
     */
    @SerializedName("planned_destination_arrival_dttm")
    @Expose
    private String plannedArrivalDateTime;

    @SerializedName("capacity")
    @Expose
    private int capacity;

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public boolean isNegotitaion() {
        return negotitaion;
    }

    public void setNegotitaion(boolean negotitaion) {
        this.negotitaion = negotitaion;
    }

    public Double getMaxRatePerTon() {
        return maxRatePerTon;
    }

    public void setMaxRatePerTon(Double maxRatePerTon) {
        this.maxRatePerTon = maxRatePerTon;
    }

    public Double getMinRatePerTon() {
        return minRatePerTon;
    }

    public void setMinRatePerTon(Double minRatePerTon) {
        this.minRatePerTon = minRatePerTon;
    }

    /**
     * The rate limits are boxed Doubles and so may be null, in which case Gson omits them by
     * default. No check here keeps the minimum at or below the maximum.
     */
    @SerializedName("max_rate_per_ton")
    @Expose
    private Double maxRatePerTon;

    @SerializedName("min_rate_per_ton")
    @Expose
    private Double minRatePerTon;

    /**
     * The explicit false initializer runs in the implicit no-argument constructor. Because the
     * field is a primitive boolean, it is always written to the JSON.
     */
    @SerializedName("negotitaion")
    @Expose
    private boolean negotitaion = false;

}
