/*
 * Describes one trip entry decoded from JSON: a source port, a destination port, the planned
 * available and departure times kept as raw strings, a capacity and a status. The accessors only
 * read and write these fields, with no parsing or checks.
 */
package com.solvavex.core.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripDeatils implements Serializable {


    @SerializedName("source_port")
    @Expose
    private PortModel sourcePort;
    @SerializedName("destination_port")
    @Expose
    private Status destinationPort;

    @SerializedName("planned_source_available_dttm")
    @Expose
    private String plannedSourceAvailabeDttm;
    @SerializedName("planned_source_departure_dttm")
    @Expose
    private String plannedSourceDeparturDttm;

    /**
     * This is a primitive int, so a reply without capacity leaves 0 rather than null, unlike the
     * boxed capacity in SegmentListModel.
     */
    @SerializedName("capacity")
    @Expose
    private int capacity;

    /**
     * Decoded from the "status" key into the same Status type that Trip uses for its status.
     */
    @SerializedName("status")
    @Expose
    private Status status;

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getPlannedSourceDeparturDttm() {
        return plannedSourceDeparturDttm;
    }

    public void setPlannedSourceDeparturDttm(String plannedSourceDeparturDttm) {
        this.plannedSourceDeparturDttm = plannedSourceDeparturDttm;
    }



    public String getPlannedSourceAvailabeDttm() {
        return plannedSourceAvailabeDttm;
    }

    public void setPlannedSourceAvailabeDttm(String plannedSourceAvailabeDttm) {
        this.plannedSourceAvailabeDttm = plannedSourceAvailabeDttm;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public PortModel getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(PortModel sourcePort) {
        this.sourcePort = sourcePort;
    }

    public Status getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(Status destinationPort) {
        this.destinationPort = destinationPort;
    }
}
